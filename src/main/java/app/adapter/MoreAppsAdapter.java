/*
 * Binds a list of AppDetail entries to grid cells, one inflated more_app_item per entry. Each cell
 * shows the entry's name and loads its icon with Glide.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvito.hdvideo.R;

import app.model.AppDetail;

import java.util.List;

/**
 * Cells of HomeActivity's more-apps grid: each app's icon and name.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {
    public Activity activity;
    /**
     * Kept by reference; the grid shows as many cells as this list holds when it is counted.
     */
    public List<AppDetail> apps;

    public MoreAppsAdapter(Activity activity, List<AppDetail> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppDetail app = apps.get(position);
        holder.name.setText(app.name);
        // video_placeholder is drawn until the icon arrives. Glide drops any earlier load on a
        // recycled icon view, so an old icon does not land in a reused cell.
        Glide.with(activity).load(app.icon).placeholder(R.drawable.video_placeholder).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
