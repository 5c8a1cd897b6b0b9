package app.ui.handlers;

import com.calvito.hdvideo.Activity.MoreActivity;

/**
 * Error callback tied to MoreActivity. It changes no activity or dialog state.
 */
public class AppDetailErrorListener implements c.b.b.q.a_2 {
    public final MoreActivity moreActivity;
    
    public AppDetailErrorListener(final MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void a(final c.b.b.u volleyError) {
        c.b.a.a.a_2.o("Error: ").append(volleyError.getMessage());
    }
}
