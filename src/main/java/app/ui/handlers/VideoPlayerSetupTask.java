/*
 * Sizes the activity's video container to 16:9 of its current width and fills the title and
 * formatted view-count text. It then builds a progressive ExoPlayer source from the item's URL,
 * attaches a new player to playerView and starts playback. Results go back into the activity's
 * fields (playerHeight, mediaSource, trackSelectionFactory, trackSelector, player). So
 * videoLayout, the text views, dataSourceFactory, extractorsFactory, bandwidthMeter and playerView
 * must already be set when run is called.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.R;

import app.model.VideoItem;
import app.util.AppUtils;

public class VideoPlayerSetupTask implements Runnable {
    public final DownloadPlayActivity videoActivity;
    public final VideoItem videoInfo;
    /**
     * The height comes from the width videoLayout has at call time; before layout that width is 0,
     * so the height becomes 0. For a 1080-pixel width, 1080 × 405 / 720 = 607.5, which the int
     * cast truncates to 607.
     */
    @SuppressLint({"WrongConstant"})
    @Override
    public void run() {
        // 405/720 keeps the player at a 16:9 ratio of its width
        videoActivity.playerHeight = (int) ((videoActivity.videoLayout.getWidth() * 405.0f) / 720.0f);
        ViewGroup.LayoutParams layoutParams = videoActivity.videoLayout.getLayoutParams();
        // The width fills the parent while the height stays fixed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = videoActivity.playerHeight;
        videoActivity.videoLayout.setLayoutParams(layoutParams);
        BaseRequestOptions<?> options = new RequestOptions();
        options.placeholder(R.drawable.video_placeholder);
        options.error(R.drawable.video_placeholder);
        if (videoActivity.videoData.title != null) {
            videoActivity.videoNameText.setText(videoInfo.title);
            Log.e("tvVideotitle", "" + videoInfo.title);
        }
        videoActivity.shareImage.setClickable(true);
        if (videoActivity.videoData.views != null) {
            TextView textView = videoActivity.listViewText;
            StringBuilder append = new StringBuilder();
            // views must be a numeric string. Otherwise Double.parseDouble throws
            // NumberFormatException, and the player setup below is never reached.
            append.append(AppUtils.formatCount(Double.parseDouble(videoInfo.views)));
            append.append(" views");
            textView.setText(append.toString());
            Log.e("VideoView", "" + append.toString());
        }
        // ProgressiveMediaSource plays a single media file from the URL, using the activity's data
        // source and extractor factories.
        videoActivity.mediaSource = new ProgressiveMediaSource.Factory(videoActivity.dataSourceFactory, videoActivity.extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoInfo.url)));
        Log.e("Uri", new StringBuilder().append(videoInfo.url).toString());
        videoActivity.trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        videoActivity.trackSelector = new DefaultTrackSelector(videoActivity, videoActivity.trackSelectionFactory);
        videoActivity.player = new SimpleExoPlayer.Builder(videoActivity).setTrackSelector(videoActivity.trackSelector)
                .setBandwidthMeter(videoActivity.bandwidthMeter).build();
        videoActivity.playerView.setPlayer(videoActivity.player);
        // With resetPosition and resetState both true, playback starts from the beginning with no
        // state carried over.
        videoActivity.player.prepare(videoActivity.mediaSource, true, true);
        Log.e("player", "" + videoActivity.player);
        // RESIZE_MODE_FIT scales the video to fit inside the fixed 16:9 box without cropping.
        videoActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // playWhenReady set to true starts playback as soon as enough is buffered, with no user
        // action.
        videoActivity.player.setPlayWhenReady(true);
    }

    public VideoPlayerSetupTask(final DownloadPlayActivity activity, final VideoItem videoInfo) {
        this.videoActivity = activity;
        this.videoInfo = videoInfo;
    }
}
