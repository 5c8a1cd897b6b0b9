package com.calvito.hdvideo.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;

import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;

import java.io.File;

public class SecondSplashTest extends AppTestBase {
    S_SecondSplashActivity splash;

    @Before
    public void open() {
        splash = (S_SecondSplashActivity) device.launch(S_SecondSplashActivity.class);
        device.step();
    }

    Intent last() {
        device.step();
        return device.started.get(device.started.size() - 1);
    }

    @Test
    public void startShowsInterstitialOnEvenCountsAndOpensMainWhenItCloses() {
        S_SplashScreen.showCount = 2;
        device.tap("iv_start");
        device.step();
        assertTrue(device.texts().contains("Close"));
        assertTrue(device.started.isEmpty());
        assertEquals(2, (int) S_SplashScreen.showCount);
        device.dialog().dismiss();
        device.step();
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals(3, (int) S_SplashScreen.showCount);
        for (int count = 3; count <= 4; count++) { // odd count, then even with the ad used up
            device.top().finish();
            device.step();
            assertSame(splash, device.top());
            device.tap("iv_start");
            device.step();
            assertNull(device.dialog());
            assertEquals(MainActivity.class, device.top().getClass());
            assertEquals(count + 1, (int) S_SplashScreen.showCount);
        }
    }

    @Test
    public void moreAppsOpensDeveloperPageOrToastsWithoutStore() {
        device.tap("iv_more");
        Intent intent = last();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        shadowOf(device.app).checkActivities(true);
        device.tap("iv_more");
        assertEquals("You don't have Google Play installed", device.toast());
    }

    @Test
    public void privacyShowsPolicyPage() {
        device.tap("iv_privacy");
        device.step();
        S_WebActivity web = (S_WebActivity) device.top();
        assertEquals(web.getString(R.string.privacy_url), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void rateOpensMarketDetails() {
        device.tap("iv_rate");
        assertEquals("market://details?id=com.calvito.hdvideo", last().getDataString());
    }

    @Test
    public void shareOffersBannerImageAndStoreLinkInChooser() {
        device.tap("iv_share");
        Intent chooser = last();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calvito.hdvideo",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.calvito.hdvideo.provider", stream.getAuthority());
        File image = new File(splash.getExternalCacheDir(), "image.png");
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
    }

    @Test
    public void bannerAndNativeSlotAreFilled() {
        ViewGroup banner = splash.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertEquals(1, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        ViewGroup slot = splash.findViewById(R.id.fl_adplaceholder);
        assertTrue(slot.getChildAt(0) instanceof UnifiedNativeAdView);
    }
}
