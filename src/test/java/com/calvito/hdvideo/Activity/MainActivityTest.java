/*
 * Robolectric tests for the main tabbed screen and its trending list: tabs swap fragments,
 * trending pages come from the stub API with an ad flag on every third row, scrolling to the end
 * loads one more page, likes are stored, and row taps show an interstitial before opening
 * DownloadPlayActivity. openTrending is the shared setup: it launches, taps the trending tab and
 * waits until the static MainActivity.trendingList holds the first page. row scrolls the list so
 * the holder exists before its views are read.
 */
package com.calvito.hdvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.junit.Test;

import app.adapter.VideoListAdapter;
import app.model.VideoItem;
import app.ui.DownloadedVideosFragment;
import app.ui.HomeFragment;
import app.ui.PagedListFragment;
import app.ui.PagingScrollListener;
import app.util.AppUtils;

public class MainActivityTest extends AppTestBase {
    private MainActivity main;
    private PagedListFragment list;

    private void openTrending() {
        main = (MainActivity) device.launch(MainActivity.class);
        device.tap("tab_trending");
        list = main.trendingFragment;
        // The first page must fill trendingList with 29 entries; later checks index into it.
        assertTrue(device.until(() -> MainActivity.trendingList.size() == 29));
    }

    private View row(int i) {
        list.recyclerView.scrollToPosition(i);
        device.step();
        // findViewHolderForAdapterPosition returns null for positions not bound, so the scroll and
        // step come first.
        return list.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Class<?> shownPage() {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // The page currently shown is the one whose user-visible hint is set; null if none is.
            if (page.getUserVisibleHint()) {
                return page.getClass();
            }
        }
        return null;
    }

    @Test
    public void failedPageLoadEndsLoadingWithoutAdvancing() {
        // A wrong API key makes the page request fail: loading must end, the page stays 0 and the
        // list stays empty.
        AppUtils.apiKey = "wrong";
        main = (MainActivity) device.launch(MainActivity.class);
        device.tap("tab_trending");
        list = main.trendingFragment;
        assertTrue(device.until(() -> !list.loading));
        assertEquals(0, list.page);
        assertTrue(MainActivity.trendingList.isEmpty());
    }

    @Test
    public void tabsSwitchPagesAndSearchOpensSearch() {
        main = (MainActivity) device.launch(MainActivity.class);
        assertEquals(HomeFragment.class, shownPage());
        device.tap("tab_trending");
        assertEquals(PagedListFragment.class, shownPage());
        device.tap("tab_downloads");
        assertEquals(DownloadedVideosFragment.class, shownPage());
        device.tap("tab_home");
        assertEquals(HomeFragment.class, shownPage());
        device.tap("iv_search");
        device.step();
        assertEquals(SearchActivity.class, device.top().getClass());
    }

    @Test
    public void trendingShowsFirstPageWithBannerEveryThirdRow() {
        openTrending();
        VideoListAdapter adapter = list.adapter;
        assertSame(main.nativeBannerAd, adapter.adBanner);
        for (int i = 0; i < 29; i++) {
            // Ad rule: i > 0 and (i + 1) % 3 == 0, so indexes 2, 5, 8 up to 26 are ads; row 5 then
            // uses view type 1 and shows "Ad", while row 4 is a video.
            assertEquals(i > 0 && (i + 1) % 3 == 0, MainActivity.trendingList.get(i).isAd);
        }
        View first = row(0);
        assertEquals("Street Dance Battle", text(first, R.id.tvtitle));
        assertEquals("Music", text(first, R.id.tvVideoListingName));
        // 8000-range views are shown as a formatted count, here "8.0K views".
        assertEquals("8.0K views", text(first, R.id.tvVideoListingDuration));
        assertEquals("132", text(first, R.id.tvlike));
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals("Ad", ((TextView) ((ViewGroup) row(5)).getChildAt(0)).getText());
        assertEquals("Epic Fail Moments", text(row(4), R.id.tvtitle));
    }

    @Test
    public void scrollToEndLoadsNextPageOnlyOnce() {
        openTrending();
        RecyclerView rv = list.recyclerView;
        // A scroll event before the end is reached must not start a load.
        new PagingScrollListener(list).onScrolled(rv, 0, 10);
        assertFalse(list.loading);
        device.step();
        // Scrolling far down reaches the end and starts a load; a second event while loading must
        // not start another.
        rv.scrollBy(0, 1_000_000);
        assertTrue(list.loading);
        new PagingScrollListener(list).onScrolled(rv, 0, 10);
        assertTrue(device.until(() -> !list.loading));
        device.settle(100);
        // The second page appends 30 entries, 29 + 30 = 59, and the page counter reaches 2.
        assertEquals(59, MainActivity.trendingList.size());
        assertEquals(2, list.page);
        assertEquals("Sunset Timelapse", MainActivity.trendingList.get(30).title);
    }

    @Test
    public void likeShowsOneMoreStoresItAndPlaysAnimation() {
        openTrending();
        View first = row(0);
        // A like raises the shown count 132 to 133, stores 133 under "like" in "My_pref" and swaps
        // the two like icons.
        first.findViewById(R.id.icon_like_main).performClick();
        assertEquals("133", text(first, R.id.tvlike));
        assertEquals(133, main.getSharedPreferences("My_pref", 0).getInt("like", 0));
        assertEquals(View.GONE, first.findViewById(R.id.icon_like_main).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.icon_like).getVisibility());
    }

    @Test
    public void rowTapShowsLoadedInterstitialThenOpensTappedVideo() {
        openTrending();
        // With an interstitial loaded, tapping a video row starts nothing until the ad dialog is
        // dismissed; the intent then carries the item, its URL and "Trending" as the source.
        row(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(device.app).getNextStartedActivity());
        assertEquals("Ad", device.texts().get(0));
        device.dialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(device.app).getNextStartedActivity();
        assertEquals(DownloadPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Epic Fail Moments", ((VideoItem) intent.getSerializableExtra("list")).title);
        assertEquals(server.base() + "videos/clip1.mp4", intent.getStringExtra("VIDEO_PATH"));
        assertEquals("Trending", intent.getStringExtra("From"));
        // A second tap starts the activity without another dismiss.
        row(1).performClick();
        assertEquals("Funny Cat Compilation", ((VideoItem) shadowOf(device.app)
                .getNextStartedActivity().getSerializableExtra("list")).title);
    }

    @Test
    public void rowTapAfterPlayingATrendingVideoOpensTheRowShown() {
        openTrending();
        row(4).performClick();
        device.dialog().dismiss();
        device.step();
        assertEquals(DownloadPlayActivity.class, device.top().getClass());
        // After returning from the player, tapping row 1 must play that row's item, checked by
        // matching titles.
        device.back();
        device.step();
        View second = row(1);
        second.performClick();
        device.step();
        assertEquals(DownloadPlayActivity.class, device.top().getClass());
        assertEquals(text(second, R.id.tvtitle),
                ((TextView) device.find("tvVideoListingName")).getText().toString());
    }

    @Test
    public void languageButtonOpensLanguageListAndPickCloses() {
        device.launch(MainActivity.class);
        device.tap("btn_language");
        device.step();
        assertEquals(LanguageActivity.class, device.top().getClass());
        ListView languages = (ListView) device.find("language_list");
        // Six languages are listed; picking position 1 closes the list back to MainActivity.
        assertEquals(6, languages.getCount());
        languages.performItemClick(null, 1, 1);
        device.step();
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
