/*
 * Search screen made of a RecyclerView of VideoAdapter rows that starts empty, plus a back control
 * and an editor-action listener, both bound to this activity. SearchResponseHandler parses a JSON
 * array of videos into the static searchList and hands that list to the adapter.
 */
package com.calvito.hdvideo.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvito.hdvideo.R;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.media.app.adapter.VideoAdapter;

import app.model.VideoItem;
import app.ui.handlers.SearchBackClickListener;
import app.ui.handlers.SearchEditorActionListener;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Searches the videos by title; a result opens the player with the results as suggestions.
 */
public class SearchActivity extends AppCompatActivity {
    public static ArrayList<VideoItem> searchList = new ArrayList<>();
    public EditText searchEditText;
    public View placeholderView;
    public VideoAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        searchEditText = findViewById(R.id.et_search);
        placeholderView = findViewById(R.id.tv_placeholder);
        RecyclerView recyclerView = findViewById(R.id.search_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so no rows show until a response arrives.
        adapter = new VideoAdapter(this, new ArrayList<VideoItem>());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new SearchBackClickListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Replaces searchList with the matching videos and shows them.
     */
    public class SearchResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // A new list rather than clear(), so anything still holding the previous searchList
            // keeps its old contents.
            searchList = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(new String(responseBody));
                for (int i = 0; i < array.length(); i++) {
                    searchList.add(VideoItem.fromJson(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // setVideos copies the list and drops ad markers, and notifyDataSetChanged then
            // redraws every row; an empty array shows no rows.
            adapter.setVideos(searchList);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On failure the results stay as they were, as the player's suggestions do.
        }
    }
}
