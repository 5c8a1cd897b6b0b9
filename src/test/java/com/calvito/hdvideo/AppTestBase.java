package com.calvito.hdvideo;

import androidx.core.content.FileProvider;

import com.calvito.hdvideo.Activity.MainActivity;
import com.calvito.hdvideo.Activity.S_SplashScreen;
import com.calvito.hdvideo.Activity.SearchActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AdManager;
import app.util.AppUtils;
import host.Device;
import stubs.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/**
 * Starts the stub server, points the app's settings at it and resets the app's static state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected Device device;

    @Before
    public void setUpDevice() throws Exception {
        server = StubServer.start(Integer.getInteger("stubs.port", 8765));
        AppUtils.configUrl = server.configUrl();
        AppUtils.fallbackUrl = server.apiBase();
        AppUtils.baseUrl = server.apiBase();
        AppUtils.apiKey = server.apiKey();
        S_SplashScreen.showCount = 1;
        MainActivity.trendingList.clear();
        MainActivity.interstitialAd = null;
        SearchActivity.searchList = new ArrayList<>();
        AdManager.getInstance().interstitialAd = null;
        AdManager.getInstance().dismissListener = null;
        device = new Device();
        // FileProvider keeps its roots per process; each test has new storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the action and reports whether it called System.exit, which is stopped.
     */
    protected static boolean exits(Runnable action) {
        SecurityManager before = Device.stopExits();
        try {
            action.run();
            return false;
        } catch (Device.Exited e) {
            return true;
        } finally {
            System.setSecurityManager(before);
        }
    }
}
