package app.ui.handlers;

import com.calvito.hdvideo.Activity.BackActivity;

/**
 * Error callback that leaves the activity and its UI unchanged when a request fails.
 */
public class SplashErrorListener implements c.b.b.q.a_2 {
    public final BackActivity activity;

    public SplashErrorListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.b.u volleyError) {
        new StringBuilder().append("Error: ").append(volleyError.getMessage());
    }
}
