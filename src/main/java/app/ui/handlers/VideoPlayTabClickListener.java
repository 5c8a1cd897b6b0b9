package app.ui.handlers;

import android.view.View;

import com.calvito.hdvideo.Activity.VideoPlayActivity;
import com.calvito.hdvideo.R;

public class VideoPlayTabClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;

    public VideoPlayTabClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the static like icon and shows the animation view instead. like_animation is
        // static, so it refers to the VideoPlayActivity that assigned it last.
        activity.likeText.setTextColor(activity.getResources().getColor(R.color.tab));
        activity.likeMainIcon.setVisibility(View.GONE);
        VideoPlayActivity.like_animation.setVisibility(View.VISIBLE);
        VideoPlayActivity.like_animation.f();
        VideoPlayActivity.like_animation.e(false);
    }
}
