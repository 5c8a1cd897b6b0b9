package app.ui.handlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.ViewGroup;

import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.R;
import app.model.VideoItem;
import app.util.AppUtils;

/**
 * Must run after videoLayout has been laid out. Before that getWidth() returns 0, and the height
 * set below becomes 0.
 */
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
        float width = activity.videoLayout.getWidth();
        // 16:9 player height for the current width
        activity.retryCount = (int) ((width * 405.0f) / 720.0f);
        ViewGroup.LayoutParams layoutParams = activity.videoLayout.getLayoutParams();
        // -1 is MATCH_PARENT, so the width follows the parent and only the height is fixed.
        layoutParams.width = -1;
        layoutParams.height = activity.retryCount;
        activity.videoLayout.setLayoutParams(layoutParams);
        c.c.a.r.a_2<c.c.a.r.e_2> placeholderOf = new c.c.a.r.e_2();
        placeholderOf.j(R.drawable.video_placeholder);
        placeholderOf.f(R.drawable.video_placeholder);

        // The null checks read activity.videoData but the text comes from videoItem, so both must
        // be populated.
        if (activity.videoData.title != null) {
            activity.videoNameText.setText(videoItem.title);
        }

        if (activity.videoData.views != null) {
            // parseDouble throws NumberFormatException if views is not numeric text.
            activity.listViewText.setText(AppUtils.formatCount(Double.parseDouble(videoItem.views)) + " views");
        }
        activity.mediaSource = new c.e.b.b.m0.e_2(Uri.parse(videoItem.url), activity.dataSourceFactory, activity.bandwidthMeter, null, null);
        activity.trackSelectionFactory = new c.e.b.b.o0.a_2.a_3(activity.loadControl);
        activity.trackSelector = new c.e.b.b.o0.c_2(activity.trackSelectionFactory);
        activity.player = b.s.u.e0(activity, activity.trackSelector);
        activity.playerView.setPlayer(activity.player);
        activity.player.b(activity.mediaSource, true, true);
        activity.playerView.setResizeMode(0);
        activity.player.b_4.Y(true);
    }
}
