/*
 * Fills MainActivity's static trendingList a page at a time from the video API and shows it
 * through a VideoListAdapter. onCreateView starts the host's native banner load, empties the
 * shared list, attaches a PagingScrollListener and requests page 0. loadPage sets loading and
 * sends the request; PageResponseHandler appends the page, advances page and clears loading. The
 * host must be a MainActivity, since it is cast and its fields are set.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvito.hdvideo.Activity.MainActivity;
import com.calvito.hdvideo.R;
import com.facebook.ads.NativeBannerAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import app.adapter.VideoListAdapter;
import app.model.VideoItem;
import app.util.AppUtils;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The trending list: pages of 20 videos from the video API into MainActivity.trendingList, with
 * an ad marker at every third row.
 */
public class PagedListFragment extends Fragment {
    public static final int PAGE_SIZE = 20;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public boolean loading;
    public int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.trending_fragment, container, false);
        MainActivity host = (MainActivity) getActivity();
        host.nativeBannerAd = new NativeBannerAd(host, getString(R.string.fb_nativebanner_Home));
        host.nativeBannerAd.setAdListener(new EmptyNativeAdListener(this));
        host.nativeBannerAd.loadAd();
        recyclerView = view.findViewById(R.id.album_recyclerview);
        layoutManager = new LinearLayoutManager(host);
        recyclerView.setLayoutManager(layoutManager);
        // trendingList is static and outlives this view, so it is emptied here; otherwise a
        // recreated page would append to the old rows.
        MainActivity.trendingList.clear();
        adapter = new VideoListAdapter(host, MainActivity.trendingList, host);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PagingScrollListener(this));
        // page counts the pages already appended, and it only moves on after a parsed response.
        page = 0;
        loadPage(page);
        return view;
    }

    public void loadPage(int pageNumber) {
        // Set before the request goes out and cleared in both callbacks of PageResponseHandler.
        loading = true;
        RequestParams params = new RequestParams();
        // sk is the row offset, so page 2 gives 2 × 20 = 40, and l is the row count, 20.
        params.put("sk", pageNumber * PAGE_SIZE);
        params.put("l", PAGE_SIZE);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(60000);
        client.get(AppUtils.baseUrl + "collections/tbl_video?apiKey=" + AppUtils.apiKey, params,
                new PageResponseHandler());
    }

    public class PageResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                JSONArray array = new JSONArray(new String(responseBody));
                for (int i = 0; i < array.length(); i++) {
                    // An ad marker goes in whenever the next index would be 2, 5, 8 and so on.
                    // From an empty list, 20 videos give v v ad v v ad …, with ads at 2 through 26
                    // and 29 rows in all. The next page then starts with an ad at 29, since the
                    // rule reads the list size, not i.
                    if ((MainActivity.trendingList.size() + 1) % 3 == 0) {
                        VideoItem ad = new VideoItem();
                        ad.isAd = true;
                        MainActivity.trendingList.add(ad);
                    }
                    MainActivity.trendingList.add(VideoItem.fromJson(array.getJSONObject(i)));
                }
                page++;
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loading = false;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // page is left as it was, so the same page can be asked for again.
            loading = false;
        }
    }
}
