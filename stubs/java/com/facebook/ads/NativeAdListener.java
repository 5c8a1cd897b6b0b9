// Stand-in for Facebook Audience Network's NativeAdListener: the real SDK can't run here (see README); adds the media callback.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
