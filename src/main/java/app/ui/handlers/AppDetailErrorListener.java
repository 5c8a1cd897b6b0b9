package app.ui.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvito.hdvideo.Activity.HomeActivity;


/**
 * Error callback tied to HomeActivity. It changes no activity or dialog state.
 */
public class AppDetailErrorListener implements Response.ErrorListener {
    public final HomeActivity homeActivity;
    
    public AppDetailErrorListener(final HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        new StringBuilder("Error: ").append(volleyError.getMessage());
    }
}
