package app.ui.handlers;

import android.view.View;

import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.R;

public class DownloadPlayTabClickListener implements View.OnClickListener {
    public final DownloadPlayActivity activity;

    public DownloadPlayTabClickListener(DownloadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the static like icon and shows the animation view instead. like_animation is
        // static, so it refers to whichever DownloadPlayActivity assigned it last.
        activity.likeText.setTextColor(activity.getResources().getColor(R.color.tab));
        activity.likeMainIcon.setVisibility(View.GONE);
        DownloadPlayActivity.like_animation.setVisibility(View.VISIBLE);
        DownloadPlayActivity.like_animation.f();
        DownloadPlayActivity.like_animation.e(false);

    }
}
