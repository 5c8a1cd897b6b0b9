/*
 * Parses a Volley JSON response and hands its "application_detail" array to
 * HomeActivity.showSuggestions when the array has at least one entry. A JSONException, such as a
 * missing key or a value of the wrong type, is printed and otherwise ignored.
 */
package app.ui.handlers;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.calvito.hdvideo.Activity.HomeActivity;

import app.model.AppDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the JSON response for HomeActivity's more-apps grid, like HomeDataResponseListener.
 */
public class AppDetailResponseListener implements Response.Listener<JSONObject> {
    public final HomeActivity homeActivity;

    public AppDetailResponseListener(final HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onResponse(final JSONObject obj) {
        try {
            final JSONArray array = obj.getJSONArray("application_detail");
            // An empty array returns early, so showSuggestions is not called and the grid stays as
            // it was.
            if (array.length() <= 0) {
                return;
            }
            final JSONObject object = array.getJSONObject(0);
            // Gson maps the first element onto AppDetail, but the activity receives the raw array,
            // not this parsed object.
            AppDetail appDetail = new Gson().fromJson(array.get(0).toString(), AppDetail.class);
            if (appDetail == null) {
                throw null;
            }
            homeActivity.showSuggestions(array);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }
    }

}
