/*
 * Runs a title search when the keyboard's search action fires. It turns the typed text into a JSON
 * query with sort, skip and limit parameters, sends it as a GET to the tbl_video collection
 * endpoint, and lets SearchActivity.SearchResponseHandler handle the reply.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.calvito.hdvideo.Activity.SearchActivity;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity searchActivity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // only react to the IME search action
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        searchActivity.placeholderView.setVisibility(View.GONE);

        // For the text "cat", q becomes {"title":{"$regex":"cat"}}. The text is inserted
        // unchanged, and an empty field sends an empty pattern.
        String s = searchActivity.searchEditText.getText().toString();
        JSONObject query = new JSONObject();
        try {
            JSONObject titleRegex = new JSONObject();
            titleRegex.put("$regex", s);
            query.put("title", titleRegex);

            Log.e("=>>", query.toString() + "");
        } catch (JSONException e) {
        }

        JSONObject sort = new JSONObject();
        try {
            // A value of -1 sorts on _id in descending order.
            sort.put("_id", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        params.put("q", query.toString());
        // sk and l are sent as a skip of 0 and a limit of 20, which asks for only the first 20
        // matches.
        params.put("sk", "0");
        params.put("l", 20);
        params.put("s", sort.toString());

        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // The timeout is 60000 ms, which is 60 seconds.
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.get(AppUtils.baseUrl + "collections/tbl_video?apiKey=" + AppUtils.apiKey, params, searchActivity.new SearchResponseHandler());

        ((InputMethodManager) searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Returning true marks the search action as handled.
        return true;
    }
}
