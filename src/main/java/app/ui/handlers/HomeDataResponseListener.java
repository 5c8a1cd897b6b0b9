/*
 * Volley success handler for HomeActivity's JSON request. It reads the "application_detail" array,
 * checks that its first element parses into an AppDetail, and then passes the whole array to
 * showSuggestions.
 */
package app.ui.handlers;

import com.calvito.hdvideo.Activity.HomeActivity;
import app.model.AppDetail;
import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataResponseListener implements Response.Listener<JSONObject> {
    public final HomeActivity activity;

    public HomeDataResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject obj) {
        // An empty "application_detail" array returns early. A JSONException is printed and
        // swallowed.
        try {
            JSONArray instance = obj.getJSONArray("application_detail");
            if (instance.length() <= 0) {
                return;
            }

            // The result is not kept, but the call throws JSONException, which the catch below
            // handles, when element 0 is not a JSON object.
            instance.getJSONObject(0);

            Gson gson = new Gson();
            // Gson maps element 0's JSON text onto AppDetail fields.
            AppDetail appDetail = gson.fromJson(instance.get(0).toString(), AppDetail.class);

            if (appDetail == null) {
                throw null;
            }
            activity.showSuggestions(instance);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }
}
