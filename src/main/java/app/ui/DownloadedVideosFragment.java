/*
 * Shows the files in a fixed folder on external storage as a list of downloaded videos.
 * onCreateView builds the RecyclerView with a DownloadAdapter over a fresh list and scans the
 * folder once. Each later time the page becomes visible, the list is replaced and the folder
 * scanned again. loadVideos turns each regular file into a VideoItem and rewrites the adapter's
 * items, inserting placeholder entries of view type 3 at fixed intervals.
 */
package app.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvito.hdvideo.R;

import app.adapter.DownloadAdapter;
import app.model.VideoItem;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedVideosFragment extends Fragment implements View.OnClickListener {
    public DownloadAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Resolved once, when the fragment object is created.
     */
    public String videoFolder = (Environment.getExternalStorageDirectory() + "/Video_player");

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.downloaded_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.album_recyclerview);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        // A view made again after the pager dropped it starts from a fresh list too.
        this.videos = new ArrayList<>();
        this.adapter = new DownloadAdapter(getActivity(), this.videos, this);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        loadVideos(this.videoFolder);
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, when there is no adapter yet. A fresh list
        // keeps a reload from duplicating entries, and an emptied folder from showing old rows.
        if (isVisibleToUser && this.adapter != null) {
            this.videos = new ArrayList<>();
            this.adapter.items = this.videos;
            loadVideos(this.videoFolder);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to videos without clearing it, so callers start from an empty list. A missing or
     * unreadable folder makes listFiles return null and nothing is added. Subdirectories are
     * skipped.
     */
    public void loadVideos(String folderPath) {
        File[] listFiles = new File(folderPath).listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            if (length != 0) {
                for (File file : listFiles) {
                    if (file.isFile()) {
                        System.out.println(file.getName());
                        VideoItem videoItem = new VideoItem();
                        videoItem.path = file.getPath();
                        videoItem.name = file.getName();
                        videoItem.thumbnail = "";
                        // The thumbnail source is the video file's own path.
                        videoItem.thumbnail = file.getPath();
                        videoItem.size = AppUtils.formatSize(file.length());
                        this.videos.add(videoItem);
                        DownloadAdapter downloadAdapter = this.adapter;
                        List<VideoItem> list = this.videos;
                        // The adapter must already exist; with none, throw null raises a
                        // NullPointerException.
                        if (downloadAdapter == null) {
                            throw null;
                        }
                        // After each file, the adapter's items are rebuilt from the whole list, so
                        // only the pass for the last file decides the final content.
                        downloadAdapter.items = new ArrayList<>();
                        Log.d("TAG", new StringBuilder("addAll12346: ")
                                .append(downloadAdapter.items.size()).toString());
                        // a type-3 placeholder goes in before source items 3, 13, 23, ...
                        int next = 3;
                        // Example: with 15 videos the items are v0, v1, v2, placeholder, v3 to
                        // v12, placeholder, v13, v14, for 17 entries in all. With three or fewer
                        // videos no placeholder is added.
                        for (int i = 0; i < list.size(); i++) {
                            if (next == i) {
                                next += 10;
                                VideoItem placeholder = new VideoItem();
                                placeholder.viewType = 3;
                                downloadAdapter.items.add(placeholder);
                            }
                            downloadAdapter.items.add(list.get(i));
                        }
                        downloadAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Clicks delivered to this fragment are ignored.
     */
    @Override
    public void onClick(View view) {
    }
}
