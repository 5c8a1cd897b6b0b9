package app.ui.handlers;

import com.calvito.hdvideo.Activity.MoreActivity;
import com.calvito.hdvideo.R;

import app.ui.model.AppDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the JSON response for MoreActivity. Only the first element of the application_detail
 * array is read.
 */
public class AppDetailResponseListener implements c.b.b.q.b_2 {
    public final MoreActivity moreActivity;

    public AppDetailResponseListener(final MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void a(final Object o) {
        JSONObject obj = (JSONObject) o;
        try {
            final JSONArray array = obj.getJSONArray("application_detail");
            // An empty array returns quietly and changes nothing.
            if (array.length() <= 0) {
                return;
            }
            final JSONObject object = array.getJSONObject(0);
            AppDetail appDetail = (AppDetail) new c.e.d.j().b(array.get(0).toString(), AppDetail.class);
            if (appDetail == null) {
                throw null;
            }
                final String applicationName = moreActivity.getString(R.string.app_name);
        }
        catch (JSONException ex) {
            // A missing or non-array application_detail ends up here. The error is printed, and
            // the callback returns normally.
            ex.printStackTrace();
            return;
        }
        // A non-empty response always ends in a NullPointerException here
        throw null;
    }

}
