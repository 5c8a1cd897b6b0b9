/*
 * Plays one video from the VIDEO_PATH intent extra in an ExoPlayer view, shows the title and view
 * count of the VideoItem passed as the "list" extra, and lists related videos below it. With a
 * "cid" extra, related videos come from a server query answered in SuggestionResponseHandler.
 * Without one, they come from the shared trending or search list, chosen by the "From" extra. The
 * share button runs DownloadImageTask, which saves the video under an app-named folder on external
 * storage and then opens a share chooser. The player is built in onCreate, released in onStop and
 * onDestroy, and rebuilt in onRestart from the same mediaSource and the playbackEnabled flag.
 */
package com.calvito.hdvideo.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.NativeAdLayout;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.media.app.adapter.VideoAdapter;
import app.ui.handlers.DownloadPlayDismissRunnable;
import app.ui.handlers.DownloadPlayTabClickListener;
import app.model.VideoItem;
import app.util.AdManager;
import app.util.AppUtils;
import com.calvito.hdvideo.R;
import com.calvito.hdvideo.Utility.FontTextView;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the share, back_video and like views; the video area, the first
 * back view and the main like icon get their own listeners in onCreate.
 */
public class DownloadPlayActivity extends AppCompatActivity implements View.OnClickListener {
    public PlayerView playerView;
    public DataSource.Factory dataSourceFactory;
    /**
     * Built once in onCreate from videoPath. It outlives each player, because onRestart prepares a
     * new player with this same source.
     */
    public MediaSource mediaSource;
    public DefaultBandwidthMeter bandwidthMeter;
    public ImageView backImage;
    public DefaultTrackSelector trackSelector;
    public ExoTrackSelection.Factory trackSelectionFactory;
    public DefaultExtractorsFactory extractorsFactory;
    public RecyclerView recyclerView;
    public VideoItem videoData;
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public VideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView videoNameText;
    public FontTextView listViewText;
    public ImageView shareImage;
    public String videoUrl;
    public ImageView likeImage;
    public FrameLayout videoLayout;
    public ImageView likeMainIcon;
    /**
     * Static, so it refers to the like animation view of the most recently created instance of
     * this screen.
     */
    public static LottieAnimationView likeAnimation;
    public FontTextView likeText, shareText, downloadText;
    /**
     * The address that is played, taken from VIDEO_PATH; it can differ from videoData.url, which
     * is the address the share button downloads.
     */
    public String videoPath;
    public ProgressDialog progressDialog;
    public LinearLayout suggestionLayout, recommendedLayout;
    /**
     * Written by DownloadImageTask on its background thread and read by its onPostExecute; null
     * there means there is nothing to share.
     */
    public File downloadedFile;
    public Activity activity = this;


    /**
     * Kept across onSaveInstanceState and onRestoreInstanceState under SEEK_POSITION_KEY.
     */
    public int seekPosition;
    /**
     * Starts true to match the setPlayWhenReady(true) call in onCreate; the click toggle keeps the
     * two in step.
     */
    public boolean playbackEnabled = true;
    public ImageView playImage;
    public SimpleExoPlayer player;
    /**
     * The 16:9 player height that DownloadPlayPlayerSetupRunnable computes from the layout width.
     */
    public int playerHeight;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the first layout pass already has no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_download_play);
        playImage = findViewById(R.id.play);
        suggestionLayout = findViewById(R.id.suggestion_layout);
        recommendedLayout = findViewById(R.id.recommended);

        // The caller must supply VIDEO_PATH and the serialized "list" VideoItem; videoData is
        // dereferenced below with no null check.
        videoPath = getIntent().getStringExtra("VIDEO_PATH");
        Log.e("VideoPath", videoPath + "");
        videoData = (VideoItem)
                getIntent().getSerializableExtra("list");
        Log.e("VideoData", videoData + "");


        playerView = findViewById(R.id.video_player_1);
        extractorsFactory = new DefaultExtractorsFactory();
        dataSourceFactory = new DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, getString(R.string.app_name)));

        bandwidthMeter = new DefaultBandwidthMeter();
        // A progressive source reads the single file or stream directly, and the extractors
        // factory detects the container format from the data.
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);

        backImage = findViewById(R.id.back);


        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter).build();
        playerView.setPlayer(player);
        // Both flags true: playback starts at position 0 with no earlier player state kept.
        player.prepare(mediaSource, true, true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        player.setPlayWhenReady(true);
        videoLayout = findViewById(R.id.video_layout);

        // Each tap flips between paused and playing, and playImage is visible only while paused.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playbackEnabled) {
                    playbackEnabled = false;
                    player.setPlayWhenReady(false);
                    playImage.setVisibility(View.VISIBLE);
                } else {
                    playbackEnabled = true;
                    playImage.setVisibility(View.GONE);
                    player.setPlayWhenReady(true);
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // backImage is reassigned to the back_video view here; the back view found earlier keeps
        // the listener already set on it.
        likeImage = findViewById(R.id.like_img);
        likeText = findViewById(R.id.like_txt);
        shareText = findViewById(R.id.share_txt);
        downloadText = findViewById(R.id.dow_txt1);
        backImage = findViewById(R.id.back_video);
        shareImage = findViewById(R.id.share);
        recyclerView = findViewById(R.id.album_recyclerview);
        videoNameText = findViewById(R.id.tvVideoListingName);
        listViewText = findViewById(R.id.tvlist_view);
        likeMainIcon = findViewById(R.id.icon_like_main);
        likeAnimation = findViewById(R.id.icon_like);


        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.video_placeholder);
        requestOptions.error(R.drawable.video_placeholder);
        requestOptions.centerCrop();


        // title and views are each optional; a null field leaves the layout's default text in
        // place.
        if (videoData.title != null) {
            videoNameText.setText(videoData.title);
            Log.e("VideoName", "Name" + videoData.title);
        }

        if (videoData.views != null) {
            // views must be a numeric string. parseDouble throws NumberFormatException
            // otherwise, and nothing here catches it.
            double downloads = Double.parseDouble(videoData.views);
            listViewText.setText(AppUtils.formatCount(downloads) + " views");

        }

        shareImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        likeImage.setOnClickListener(this);
        likeMainIcon.setOnClickListener(new DownloadPlayTabClickListener(this));

        // setupRecyclerView must come first, because the no-cid branch of loadSuggestions writes
        // into the adapter it creates.
        setupRecyclerView();
        loadSuggestions();

        LinearLayout bannerLayout = findViewById(R.id.banner_container);
        AdView adView = findViewById(R.id.adView);
        // AdManager builds the banner around the layout's AdView, and the result is added to
        // banner_container.
        View banner = AdManager.getInstance().createBanner(this, adView);
        bannerLayout.addView(banner);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        AdManager.getInstance().loadNativeAd(this, nativeAdLayout, getResources().getString(R.string.Admob_Native), findViewById(R.id.fl_adplaceholder), (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.admob_native, null));

    }

    /**
     * Builds a fresh adapter over whatever videoList holds at the moment of the call.
     * SuggestionResponseHandler replaces videoList and then calls this again, so the list shown is
     * always the one current at the last call.
     */
    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Added once: the suggestion handler calls this again for each new list.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        adapter = new VideoAdapter(DownloadPlayActivity.this, videoList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With a cid extra, asks the server for up to 20 videos from the start of that collection, and
     * the reply goes to SuggestionResponseHandler. Without cid, reuses the shared trending or
     * search list according to From. Every exception, including the one from a missing From extra,
     * is swallowed, and the list then stays empty.
     */
    public void loadSuggestions() {
        try {
            String cid = getIntent().getStringExtra("cid");
            if (cid != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("cid", cid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestParams params = new RequestParams();


                // For a cid of "7", q is sent as {"cid":"7"}, with sk 0 as the offset and l 20 as
                // the limit.
                params.put("q", obj.toString());
                Log.e("Cidq", "Cidq" + obj.toString());
                params.put("sk", "0");
                params.put("l", 20);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60000);
                // AppUtils.baseUrl may have been replaced by HomeActivity's config reply before
                // this runs, so the host depends on whether that request had finished.
                client.get(AppUtils.baseUrl + "collections/" + "tbl_video" + "?apiKey=" + AppUtils.apiKey, params, new SuggestionResponseHandler());

            } else {
                String from = getIntent().getStringExtra("From");
                if (from.equalsIgnoreCase("Trending")) {
                    // Shuffles the adapter's own copy: the trending page's rows and its
                    // interstitial read the shared list by position.
                    adapter.setVideos(MainActivity.trendingList);
                    Collections.shuffle(adapter.videos);
                    adapter.notifyDataSetChanged();
                } else if (from.equalsIgnoreCase("Searching")) {
                    // Collections.shuffle reorders SearchActivity.searchList itself before the
                    // adapter takes it.
                    Collections.shuffle(SearchActivity.searchList);
                    adapter.setVideos(SearchActivity.searchList);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_img:
                break;

            case R.id.back_video:
                onBackPressed();
                break;
            case R.id.share:
                Log.e("TAG", "ShareUrl" + videoData.url);
                // The title is passed along with the URL, but the task reads only index 0.
                new DownloadImageTask().execute(new String[]{videoData.url, videoData.title});
                break;
        }
    }

    /**
     * Downloads videoData.url into a folder named after the app, reusing a file of the same name
     * if one exists, then offers it through a share chooser. A failed download is deleted and
     * reported instead.
     */
    public class DownloadImageTask extends AsyncTask {
        /**
         * The context used for the Toast and the FileProvider lookup in onPostExecute.
         */
        public DownloadPlayActivity activity = DownloadPlayActivity.this;

        @Override
        public Object doInBackground(Object[] objects) {
            URL imageurl;

            String[] strings = (String[]) objects;
            // Stored on the outer activity field, so the URL being shared stays visible to the
            // screen.
            videoUrl = strings[0];
            // Stays null unless the file is in place, so a failed task shares nothing.
            downloadedFile = null;

            try {

                imageurl = new URL(videoUrl);
                Log.e("url", "" + imageurl);
                // The root of shared external storage; writing here needs the storage permission
                // that HomeActivity requests.
                File sdCard = Environment.getExternalStorageDirectory();

                File folder = new File(sdCard + "/" + getString(R.string.app_name));
                Log.e("ShareImage", "" + folder.toString());
                if (!folder.exists()) {
                    folder.mkdirs();
                }


                // The text after the last slash names the local file; a URL ending in
                // /videos/clip.mp4 is saved as clip.mp4. Two URLs that end in the same name
                // therefore map to one file.
                String[] videoName = videoUrl.split(Pattern.quote("/"));

                Log.e("TAGSplite", "captureImage: "+videoUrl+"    "+videoName[videoName.length-1]);
                downloadedFile = new File(folder.getAbsolutePath(), videoName[videoName.length - 1]);

                // A file that already exists is reused as it is, with no network call.
                if (!downloadedFile.exists()) {
                    HttpURLConnection urlConnection = (HttpURLConnection) imageurl.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    InputStream inputStream = null;
                    // On any status other than 200, inputStream stays null. The read in the copy
                    // then throws NullPointerException, and the outer catch deletes the empty file
                    // that was just created.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = urlConnection.getInputStream();
                    }
                    FileOutputStream fileOutput = new FileOutputStream(downloadedFile);
                    // Returns -1 when the server sends no length.
                    int totalSize = urlConnection.getContentLength();
                    int downloadedSize = 0;

                    byte[] buffer = new byte[1024];
                    int bufferLength = 0;

                    // The streams and the connection are closed however the copy ends.
                    try (InputStream input = inputStream; FileOutputStream output = fileOutput) {
                        // read returns -1 at the end of the stream, which ends the loop.
                        while ((bufferLength = input.read(buffer)) > 0) {
                            output.write(buffer, 0, bufferLength);
                            downloadedSize += bufferLength;
                            Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                        }
                    } finally {
                        urlConnection.disconnect();
                    }
                    // A stream that ends early, as when the connection drops, is a failure.
                    if (totalSize >= 0 && downloadedSize != totalSize) {
                        // With a Content-Length of 5000 and a stream that stops after 4096 bytes,
                        // this throws, and the catch below removes the file.
                        throw new IOException("Downloaded " + downloadedSize + " of " + totalSize + " bytes");
                    }
                }

                Log.d("test", "Image Saved in sdcard..");

            } catch (Exception e) {
                e.printStackTrace();
                // A partial or empty file would be shared as it is on the next try.
                if (downloadedFile != null) downloadedFile.delete();
                downloadedFile = null;
            }


            // Always null: the result is the downloadedFile field.
            return null;
        }

        @Override
        public void onPostExecute(Object o) {

            // Runs on the main thread after doInBackground, so it can show a Toast and start the
            // chooser.
            super.onPostExecute(o);

            Handler handler = new Handler();
            // Posted one second later for both outcomes, with this task passed to the runnable.
            handler.postDelayed(new DownloadPlayDismissRunnable(this), 1000);
            if (downloadedFile == null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
                return;
            }

            // Share the downloaded file through the app's FileProvider
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", downloadedFile);
            // The authority must match a FileProvider declared as packageName + ".provider" whose
            // paths cover the folder; getUriForFile throws IllegalArgumentException otherwise.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser lets the user pick the target app; the content URI is passed as
            // EXTRA_STREAM.
            startActivity(Intent.createChooser(intent, "Select"));


        }

        @Override
        public void onPreExecute() {
            // Shown before doInBackground starts. It cannot be cancelled, so the screen stays
            // blocked until the task finishes.
            progressDialog = new ProgressDialog(DownloadPlayActivity.this);
            progressDialog.setMessage("Plz wait");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from release is ignored so that destruction continues.
            player.release();
        } catch (Exception e) {

        }
    }

    /**
     * Turns the suggestion reply, a JSON array of objects with title, url, image, cname and
     * downloads, into VideoItems. videoList is replaced before parsing. If parsing fails partway,
     * the items read so far stay in videoList, but the adapter is not rebuilt and keeps the
     * earlier list.
     */
    public class SuggestionResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes the body with the platform default charset.
            String responses = new String(responseBody);

            Log.d(ContentValues.TAG, "responsesuggest: " + responses);

            videoList = new ArrayList<>();

            try {
                JSONArray jsonArray = new JSONArray(responses);
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VideoItem videoListItem = new VideoItem();

                        // The id value is discarded, but a missing or non-numeric id still throws
                        // and stops the loop.
                        jsonObject.getLong("id");
                        videoListItem.title = jsonObject.getString("title");

                        videoListItem.url = jsonObject.getString("url");

                        videoListItem.thumbnail = jsonObject.getString("image");
                        videoListItem.category = jsonObject.getString("cname");
                        // The server's downloads count fills views, the field that onCreate parses
                        // as a double.
                        videoListItem.views = jsonObject.getString("downloads");

                        videoList.add(videoListItem);
                    }
                    // Only a non-empty array rebuilds the adapter; an empty reply leaves the
                    // earlier list on screen.
                    setupRecyclerView();
                }
                Log.e(ContentValues.TAG, "data:tt " + videoList.size());
            } catch (Exception e) {

            }


        }

        /**
         * A failed request changes nothing, and the list keeps what it had.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }


    }

    /*
         * (non-Javadoc)
         * @see android.app.Activity#onStop()
         */
    @Override
    public void onStop() {
        super.onStop();
        try {
            // Any exception from release is ignored. onRestart builds a replacement player if the
            // screen comes back.
            player.release();
        } catch (Exception e) {

        }
    }

    /**
     * onStop released the player, so a new one takes up the current video again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter).build();
        playerView.setPlayer(player);
        player.prepare(mediaSource, true, true);
        // Playback resumes only if the user had not paused before the screen stopped.
        player.setPlayWhenReady(playbackEnabled);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Save exo player state
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Written with the key that onRestoreInstanceState reads back.
        state.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    // Restore exo player state
    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        seekPosition = state.getInt("SEEK_POSITION_KEY");
    }


}
