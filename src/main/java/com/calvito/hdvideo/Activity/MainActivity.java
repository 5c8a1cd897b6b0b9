/*
 * Hosts a three-page ViewPager (home, trending, downloads) that three tab views switch, and opens
 * SearchActivity from the search icon. It also loads an Audience Network interstitial held in a
 * static field. When that ad is dismissed, the trending item at the trending adapter's
 * clickedPosition opens in DownloadPlayActivity. trendingList is static and is filled by
 * PagedListFragment.
 */
package com.calvito.hdvideo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvito.hdvideo.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import app.model.VideoItem;
import app.ui.DownloadedVideosFragment;
import app.ui.HomeFragment;
import app.ui.PagedListFragment;

import java.util.ArrayList;

/**
 * The main screen: pages for home, the trending list and the downloaded videos, and a search
 * control. A dismissed interstitial opens the trending video that was tapped.
 */
public class MainActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    public static ArrayList<VideoItem> trendingList = new ArrayList<>();
    public NativeBannerAd nativeBannerAd;
    /**
     * One kept instance, so the dismiss listener can reach its adapter; pages 0 and 2 are built
     * new each time the pager asks for them.
     */
    public PagedListFragment trendingFragment = new PagedListFragment();
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new HomeFragment();
                }
                return position == 1 ? trendingFragment : new DownloadedVideosFragment();
            }

            @Override
            public int getCount() {
                // Must match the three tab ids wired below.
                return 3;
            }
        });
        int[] tabs = {R.id.tab_home, R.id.tab_trending, R.id.tab_downloads};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the click listener to capture; tab i selects pager page i.
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Indexes trendingList with the position the trending adapter recorded, so that
                // position must point at the tapped row before the ad is shown; a position outside
                // the list throws.
                openVideo(trendingList.get(trendingFragment.adapter.clickedPosition));
            }
        });
        interstitialAd.loadAd();
    }

    public void openVideo(VideoItem videoItem) {
        Intent intent = new Intent(this, DownloadPlayActivity.class);
        // VIDEO_PATH carries the item's url here, where DownloadAdapter passes a local file path;
        // From is set to Trending.
        intent.putExtra("VIDEO_PATH", videoItem.url);
        intent.putExtra("list", videoItem);
        intent.putExtra("From", "Trending");
        startActivity(intent);
    }
}
