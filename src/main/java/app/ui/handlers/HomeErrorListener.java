/*
 * Volley failure handler for HomeActivity's request. onErrorResponse changes no state of the
 * activity and shows nothing to the user.
 */
package app.ui.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvito.hdvideo.Activity.HomeActivity;

public class HomeErrorListener implements Response.ErrorListener {
    public final HomeActivity activity;

    public HomeErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        new StringBuilder().append("Error: ").append(volleyError.getMessage());
    }
}
