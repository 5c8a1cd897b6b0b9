package com.calvito.hdvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashScreenTest extends AppTestBase {
    @Test
    public void animatesThenOpensSecondSplashAfterFourSecondsAndIgnoresBack() {
        ActivityController<S_SplashScreen> controller = Robolectric.buildActivity(S_SplashScreen.class).create();
        long created = SystemClock.uptimeMillis();
        S_SplashScreen splash = controller.get();
        assertNotNull(splash.findViewById(R.id.iv_logo).getAnimation());
        assertNotNull(splash.findViewById(R.id.iv_text2).getAnimation());
        device.stack.add(controller.start().resume().visible());
        splash.onBackPressed();
        device.settle(created + 3900 - SystemClock.uptimeMillis());
        assertFalse(splash.isFinishing());
        device.settle(200);
        assertTrue(splash.isDestroyed());
        assertEquals(S_SecondSplashActivity.class, device.top().getClass());
    }
}
