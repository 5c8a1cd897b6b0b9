// Stand-in for Google Mobile Ads' AdRequest: the real SDK can't run here (see README); an empty request object.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
