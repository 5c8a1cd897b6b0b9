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
        // Hides the like icon and shows the animation view instead. likeAnimation is
        // static, so it refers to whichever DownloadPlayActivity assigned it last.
        activity.likeText.setTextColor(activity.getResources().getColor(R.color.tab));
        activity.likeMainIcon.setVisibility(View.GONE);
        DownloadPlayActivity.likeAnimation.setVisibility(View.VISIBLE);
        DownloadPlayActivity.likeAnimation.playAnimation();
        DownloadPlayActivity.likeAnimation.loop(false);

    }
}
