package com.calvito.hdvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.calvito.hdvideo.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoItem;

public class SearchActivityTest extends AppTestBase {
    private SearchActivity open() {
        device.launch(MainActivity.class);
        device.tap("iv_search");
        device.step();
        return (SearchActivity) device.top();
    }

    private boolean search(SearchActivity activity, String text, int count) {
        device.type("et_search", text);
        device.search("et_search");
        return device.until(() -> activity.adapter.getItemCount() == count);
    }

    @Test
    public void searchShowsMatchesNewestFirstAndHidesPlaceholderAndKeyboard() {
        SearchActivity activity = open();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(activity.searchEditText, 0);
        assertTrue(search(activity, "Dance", 6));
        assertEquals(View.GONE, activity.placeholderView.getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        List<String> titles = new ArrayList<>();
        for (VideoItem item : SearchActivity.searchList) {
            titles.add(item.title);
        }
        assertEquals(List.of("Flash Mob Dance", "Ballet Dance Recital", "Hip Hop Dance Crew",
                "Wedding Dance Surprise", "Salsa Dance Tutorial", "Street Dance Battle"), titles);
        assertTrue(search(activity, "", 20));
        assertEquals("Flash Mob Dance", activity.adapter.videos.get(8).title);
        assertTrue(search(activity, "Zzz", 0));
    }

    @Test
    public void tapOnResultOpensPlayerFromSearching() {
        SearchActivity activity = open();
        assertTrue(search(activity, "Cat", 5));
        device.step();
        RecyclerView list = activity.findViewById(com.calvito.hdvideo.R.id.search_recyclerview);
        VideoItem first = activity.adapter.videos.get(0);
        list.getChildAt(0).performClick();
        device.step();
        Intent intent = device.started.get(device.started.size() - 1);
        assertEquals(DownloadPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Searching", intent.getStringExtra("From"));
        assertEquals(first.url, intent.getStringExtra("VIDEO_PATH"));
        assertEquals(first.title, ((VideoItem) intent.getSerializableExtra("list")).title);
    }

    @Test
    public void otherEditorActionIsIgnoredAndBackCloses() {
        SearchActivity activity = open();
        device.type("et_search", "Dance");
        assertFalse(shadowOf(activity.searchEditText).getOnEditorActionListener()
                .onEditorAction(activity.searchEditText, EditorInfo.IME_ACTION_DONE, null));
        device.settle(100);
        assertEquals(View.VISIBLE, activity.placeholderView.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
        device.tap("iv_back");
        device.step();
        assertTrue(activity.isDestroyed());
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
