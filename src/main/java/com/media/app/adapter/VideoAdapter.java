/*
 * Turns a list of VideoItem into rows showing the title, a formatted view count and a thumbnail.
 * setVideos keeps a private filtered copy, which every bind and count reads. Inside
 * DownloadPlayActivity a tap posts a DownloadPlayPlayerSetupRunnable for that item to the player's
 * videoLayout. Anywhere else a tap starts DownloadPlayActivity with the item's url and From set to
 * Searching.
 */
package com.media.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.R;

import app.model.VideoItem;
import app.ui.handlers.DownloadPlayPlayerSetupRunnable;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Video rows for the player's suggestions and the search results. A tap in the player plays the
 * video in place; elsewhere it opens the player.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    public Activity activity;
    public ArrayList<VideoItem> videos;

    public VideoAdapter(Activity activity, ArrayList<VideoItem> videos) {
        this.activity = activity;
        // Goes through setVideos, so ad markers are filtered from the very first list too.
        setVideos(videos);
    }

    /**
     * Keeps the videos and leaves out ad marker rows.
     */
    public void setVideos(ArrayList<VideoItem> list) {
        // A fresh list on each call: later changes to the caller's list do not show until
        // setVideos runs again, and the caller's list is only read.
        videos = new ArrayList<>();
        for (VideoItem item : list) {
            // isAd rows are dropped, so positions here differ from the source list; for example,
            // [v, v, ad, v] becomes three rows.
            if (!item.isAd) {
                videos.add(item);
            }
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        final VideoItem item = videos.get(position);
        holder.title.setText(item.title);
        if (item.views != null) {
            // views holds a number as text, so "1500" gives "1.5K views" and "999" gives "999
            // views"; a null views leaves the text as it was.
            holder.views.setText(AppUtils.formatCount(Double.parseDouble(item.views)) + " views");
        }
        // The same drawable shows while loading and on failure.
        Glide.with(activity).load(item.thumbnail)
                .apply(new RequestOptions().placeholder(R.drawable.video_placeholder)
                        .error(R.drawable.video_placeholder))
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity instanceof DownloadPlayActivity) {
                    DownloadPlayActivity player = (DownloadPlayActivity) activity;
                    // post runs the setup on the UI thread after the current click handling, in
                    // the open player rather than a new one.
                    player.videoLayout.post(new DownloadPlayPlayerSetupRunnable(player, item));
                    return;
                }
                Intent intent = new Intent(activity, DownloadPlayActivity.class);
                intent.putExtra("VIDEO_PATH", item.url);
                intent.putExtra("list", item);
                intent.putExtra("From", "Searching");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView views;

        public VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.tvVideoListingThumbnail);
            title = view.findViewById(R.id.tvVideoListingName);
            views = view.findViewById(R.id.tvlist_view);
        }
    }
}
