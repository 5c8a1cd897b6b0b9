/*
 * Shows a list of VideoItem rows: a row whose viewType is 3 gets an empty native-ad layout, and
 * any other row shows a file's name, size and thumbnail. A tap on a file row starts
 * DownloadPlayActivity with the file's path. It then asks the shared AdManager to show its
 * interstitial, passing a SplashCountListener bound to the owning fragment. AdManager calls that
 * listener when the ad is dismissed, or at once when no interstitial is loaded.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.R;

import app.model.VideoItem;
import app.ui.DownloadedVideosFragment;
import app.ui.SplashCountListener;
import app.util.AdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for the downloaded files, and an empty ad row for each type-3 placeholder. A tap plays the
 * file, behind the interstitial when one is loaded.
 */
public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so changes to it show here once the adapter is
     * notified.
     */
    public List<VideoItem> items;
    public Activity activity;
    public DownloadedVideosFragment fragment;

    public DownloadAdapter(Activity activity, ArrayList<VideoItem> list,
                           DownloadedVideosFragment fragment) {
        this.activity = activity;
        this.items = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's own viewType picks the holder: 3 gives an ad placeholder, and any other value
        // gives a file row.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 3) {
            return new VideoListAdapter.AdHolder(
                    inflater.inflate(R.layout.nativead_layout, parent, false));
        }
        return new FileHolder(inflater.inflate(R.layout.download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows stay as inflated; only file rows get data and a click listener.
        if (!(holder instanceof FileHolder)) {
            return;
        }
        final VideoItem item = items.get(position);
        FileHolder fileHolder = (FileHolder) holder;
        fileHolder.name.setText(item.name);
        fileHolder.size.setText(item.size);
        Glide.with(activity).load(item.thumbnail).into(fileHolder.thumbnail);
        fileHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DownloadPlayActivity.class);
                intent.putExtra("VIDEO_PATH", item.path);
                // The whole VideoItem goes along as the Serializable "list" extra, next to its
                // local path.
                intent.putExtra("list", item);
                activity.startActivity(intent);
                // This runs after startActivity, so the player is already requested whether or not
                // an ad appears.
                AdManager.getInstance().showAd(new SplashCountListener(fragment));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FileHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;
        public TextView size;

        public FileHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.tvVideoListingThumbnail);
            name = view.findViewById(R.id.tvVideoListingName);
            size = view.findViewById(R.id.tvVideoListingSize);
        }
    }
}
