package app.ui.handlers;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.calvito.hdvideo.Activity.MainActivity;
import com.calvito.hdvideo.Activity.VideoPlayActivity;
import com.calvito.hdvideo.R;

import app.ui.model.VideoItem;
import app.ui.util.AppUtils;

import java.util.Random;

/**
 * Sizes the player container from its width, fills in the title and view count, then starts
 * playback of videoInfo's URL.
 */
public class VideoPlayerSetupTask implements Runnable {
    public final VideoPlayActivity videoActivity;
    public final VideoItem videoInfo;
    @SuppressLint({"WrongConstant"})
    @Override
    public void run() {
        if (new Random().nextInt(5) == 1) {
            InterstitialAd adView = MainActivity.interstitialAd;
        }
        // 405/720 keeps the player at a 16:9 ratio of its width
        videoActivity.videoHeight=(int) ((videoActivity.playerContainer.getWidth() * 405.0f) / 720.0f);
        // The height comes from getWidth(), so this must run after the container has been laid
        // out. Before layout the width is 0, and the height would be 0 too.
        ViewGroup.LayoutParams layoutParams = videoActivity.playerContainer.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the width fills the parent while the
        // height stays fixed.
        layoutParams.width = -1;
        // For example, a width of 1080 gives 1080 * 405 / 720 = 607.5, which the int cast
        // truncates to 607.
        layoutParams.height = videoActivity.videoHeight;
        videoActivity.playerContainer.setLayoutParams(layoutParams);
        c.c.a.r.a_2<c.c.a.r.e_2> options = new c.c.a.r.e_2();
        options.j(R.drawable.video_placeholder);
        options.f(R.drawable.video_placeholder);
        if (videoActivity.currentVideo.title != null) {
            videoActivity.tvVideoTitle.setText(videoInfo.title);
            Log.e("tvVideotitle", "" + videoInfo.title);
        }
        videoActivity.actionView.setClickable(true);
        if (videoActivity.currentVideo.views != null) {
            TextView textView = videoActivity.tvViews;
            StringBuilder append = new StringBuilder();
            // Double.parseDouble throws NumberFormatException when views is not a number, which
            // ends run() before the player is built.
            append.append(AppUtils.formatCount(Double.parseDouble(videoInfo.views)));
            append.append(" views");
            textView.setText(append.toString());
            Log.e("VideoView", "" + append.toString());
        }
        videoActivity.mediaSource = new c.e.b.b.m0.e_2(Uri.parse(videoInfo.videoUrl), videoActivity.dataSourceFactory, videoActivity.extractorsFactory, null, null);
        Log.e("Uri", c.b.a.a.a_2.o("").append(videoInfo.videoUrl).toString());
        videoActivity.trackSelectionFactory = new c.e.b.b.o0.a_2.a_3(videoActivity.bandwidthMeter);
        videoActivity.trackSelector = new c.e.b.b.o0.c_2(videoActivity.trackSelectionFactory);
        videoActivity.player = b.s.u.e0(videoActivity,videoActivity.trackSelector);
        videoActivity.playerView.setPlayer(videoActivity.player);
        videoActivity.player.b(videoActivity.mediaSource, true, true);
        Log.e("player", "" + videoActivity.player);
        videoActivity.playerView.setResizeMode(0);
        videoActivity.player.b_4.Y(true);
    }

    public VideoPlayerSetupTask(final VideoPlayActivity activity, final VideoItem videoInfo) {
        this.videoActivity = activity;
        this.videoInfo = videoInfo;
    }
}
