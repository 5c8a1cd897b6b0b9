// Stand-in for Facebook Audience Network's Ad: the real SDK can't run here (see README); marker for every ad object.
package com.facebook.ads;

public interface Ad {}
