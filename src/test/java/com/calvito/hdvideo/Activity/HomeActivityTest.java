/*
 * Robolectric tests for the home screen: it fetches a remote config to set AppUtils.baseUrl, asks
 * for storage permission when missing, shows a three-column more-apps grid from the stub server,
 * and opens MainActivity through an interstitial ad when one is loaded. AppUtils and AdManager
 * hold static state the screen reads, so tests assign it before launch. Response handlers are also
 * constructed on a launched instance and called directly, to check how they treat empty, malformed
 * and failing replies.
 */
package com.calvito.hdvideo.Activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

import app.ui.handlers.AppDetailResponseListener;
import app.ui.handlers.HomeDataResponseListener;
import app.ui.handlers.HomeErrorListener;
import app.ui.handlers.SplashDataResponseListener;
import app.util.AdManager;
import app.util.AppUtils;

public class HomeActivityTest extends AppTestBase {
    /**
     * Passing false leaves the permission absent so the screen must request it.
     */
    private HomeActivity launch(boolean granted) {
        if (granted) {
            shadowOf(device.app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        }
        return (HomeActivity) device.launch(HomeActivity.class);
    }

    private RecyclerView grid(HomeActivity home) {
        RecyclerView grid = home.findViewById(R.id.ad_inter_recycle_view);
        // Waits for an adapter and six laid-out cells, the number of apps the stub serves; callers
        // index cells 0 to 5.
        assertTrue(device.until(() -> grid.getAdapter() != null && grid.getChildCount() == 6));
        return grid;
    }

    @Test
    public void takesBaseUrlFromRemoteConfig() {
        // A stale value is set first, so the wait proves the config replaced it with the server's
        // API base.
        AppUtils.baseUrl = "http://old/";
        launch(true);
        assertTrue(device.until(() -> server.apiBase().equals(AppUtils.baseUrl)));
    }

    @Test
    public void configFailureUsesFallbackAndBadDocumentsKeepBaseUrl() {
        // A config URL for a missing file forces the failure path, which applies fallbackUrl.
        AppUtils.configUrl = server.base() + "missing.json";
        AppUtils.fallbackUrl = "http://fallback/";
        HomeActivity home = launch(true);
        assertTrue(device.until(() -> "http://fallback/".equals(AppUtils.baseUrl)));
        HomeActivity.ConfigResponseHandler handler = home.new ConfigResponseHandler();
        handler.onSuccess(200, null, "{\"baseUrl\":\"http://a/\"}".getBytes());
        handler.onSuccess(200, null, "{\"url\":\"http://b/\"}".getBytes());
        handler.onSuccess(200, null, "{baseUrl".getBytes());
        assertEquals("http://a/", AppUtils.baseUrl);
        handler.onFailure(500, null, null, new IOException());
        assertEquals("http://fallback/", AppUtils.baseUrl);
    }

    @Test
    public void asksForStorageAndSetsUpOnceAnsweredEitherWay() {
        // Both denial and grant must finish setup: no start listener before the answer, then a
        // listener and a loaded grid after it.
        for (boolean allow : new boolean[]{false, true}) {
            HomeActivity home = launch(false);
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, device.askedPermissions());
            assertNull(shadowOf(device.find("btn_start")).getOnClickListener());
            device.answerPermissions(allow);
            assertNotNull(shadowOf(device.find("btn_start")).getOnClickListener());
            grid(home);
        }
    }

    @Test
    public void showsMoreAppsInThreeColumns() {
        HomeActivity home = launch(true);
        // With permission already granted, no request is made.
        assertNull(shadowOf(home).getLastRequestedPermission());
        RecyclerView grid = grid(home);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"Photo Editor Pro", "Music Player", "Video Downloader", "Status Saver",
                "Ringtone Maker", "Wallpapers HD"};
        // Expected top-left pixel of each icon; the test waits on each because images load
        // asynchronously.
        int[] icons = {0xfff0a000, 0xffa000c8, 0xff00aaaa, 0xff5a5a5a, 0xffe65a96, 0xff78c828};
        for (int i = 0; i < 6; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.tv_app_name)).getText().toString());
            ImageView icon = cell.findViewById(R.id.iv_app_icon);
            int color = icons[i];
            assertTrue(device.until(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) == color));
        }
        // Cells 0 and 2 share a top and cell 3 starts lower, which proves three per row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());
    }

    @Test
    public void gridKeepsItsAppsOnEmptyListOrErrorAndEachListenerAddsApps() throws Exception {
        HomeActivity home = launch(true);
        RecyclerView grid = grid(home);
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        // The error listener must leave the grid as it is.
        new HomeErrorListener(home).onErrorResponse(new VolleyError("x"));
        int count = 6;
        for (Response.Listener<JSONObject> listener : Arrays.<Response.Listener<JSONObject>>asList(
                new HomeDataResponseListener(home), new SplashDataResponseListener(home), new AppDetailResponseListener(home))) {
            // For each listener, an empty application_detail keeps the same adapter and count, and
            // a one-entry list appends, taking the count 6 to 7, 8, then 9 with the last entry
            // named N6, N7, N8.
            listener.onResponse(new JSONObject("{\"application_detail\":[]}"));
            assertSame(shown, grid.getAdapter());
            assertEquals(count, grid.getAdapter().getItemCount());
            listener.onResponse(new JSONObject("{\"application_detail\":[{\"name\":\"N" + count + "\",\"icon\":\"i\"}]}"));
            shown = grid.getAdapter();
            assertEquals(++count, shown.getItemCount());
            assertEquals("N" + (count - 1), home.suggestionList.get(count - 1).name);
        }
    }

    @Test
    public void startOpensMainAfterTheAdIsDismissedOrAtOnceWithoutAd() {
        HomeActivity home = launch(true);
        // With an interstitial loaded, start shows it first; back dismisses it and only then does
        // MainActivity open.
        AdManager.getInstance().loadInterstitialAd(home);
        device.step();
        device.tap("btn_start");
        device.step();
        assertNotNull(device.dialog());
        assertSame(home, device.top());
        device.back();
        device.step();
        assertEquals(MainActivity.class, device.top().getClass());
        device.top().finish();
        device.step();
        // Without an ad, start must open MainActivity at once.
        AdManager.getInstance().interstitialAd = null;
        device.tap("btn_start");
        device.step();
        assertNull(device.dialog());
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
