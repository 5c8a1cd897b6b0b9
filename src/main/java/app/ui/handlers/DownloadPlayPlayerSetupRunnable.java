/*
 * Sizes the video area of DownloadPlayActivity and starts playback of one VideoItem. It fixes the
 * layout height from the current width, fills the title and view-count texts, builds a progressive
 * media source from the item's url, and replaces the activity's player with a new one bound to the
 * player view. Its results go back into the activity's public fields (playerHeight, mediaSource,
 * trackSelector, player) for other code to read.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.ViewGroup;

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

public class DownloadPlayPlayerSetupRunnable implements Runnable {
    public final DownloadPlayActivity activity;
    public final VideoItem videoItem;

    public DownloadPlayPlayerSetupRunnable(DownloadPlayActivity activity, VideoItem videoItem) {
        this.activity = activity;
        this.videoItem = videoItem;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        // The width is read as a float so the product below keeps its fraction until the int cast.
        // For example, width 1080 gives 1080*405/720 = 607.5, which is stored as 607, and width 0
        // gives a height of 0.
        float width = activity.videoLayout.getWidth();
        // 16:9 player height for the current width
        activity.playerHeight = (int) ((width * 405.0f) / 720.0f);
        ViewGroup.LayoutParams layoutParams = activity.videoLayout.getLayoutParams();
        // The width follows the parent and only the height is fixed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = activity.playerHeight;
        activity.videoLayout.setLayoutParams(layoutParams);
        BaseRequestOptions<?> placeholderOf = new RequestOptions();
        placeholderOf.placeholder(R.drawable.video_placeholder);
        placeholderOf.error(R.drawable.video_placeholder);

        if (activity.videoData.title != null) {
            activity.videoNameText.setText(videoItem.title);
        }

        if (activity.videoData.views != null) {
            // Double.parseDouble throws NumberFormatException, which is not caught here, when
            // views is not a numeric string.
            activity.listViewText.setText(AppUtils.formatCount(Double.parseDouble(videoItem.views)) + " views");
        }
        activity.mediaSource = new ProgressiveMediaSource.Factory(activity.dataSourceFactory, activity.extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoItem.url)));
        activity.trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        activity.trackSelector = new DefaultTrackSelector(activity, activity.trackSelectionFactory);
        // The previous video stops before the new player takes the view.
        activity.player.release();
        // The new player gets the activity's shared bandwidth meter and the track selector built
        // just above.
        activity.player = new SimpleExoPlayer.Builder(activity).setTrackSelector(activity.trackSelector)
                .setBandwidthMeter(activity.bandwidthMeter).build();
        activity.playerView.setPlayer(activity.player);
        // Both flags of this prepare overload are true, so position and state are reset and
        // playback starts from the beginning of the new source.
        activity.player.prepare(activity.mediaSource, true, true);
        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        activity.player.setPlayWhenReady(true);
    }
}
