/*
 * Feeds a RecyclerView a list of videos in which some slots show a native banner in place of the
 * video at that index. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. The banner and the interstitial ad both come from
 * the MainActivity passed in. Tapping a row either shows the interstitial and records the tapped
 * position in clickedPosition, or asks the host to open the video. Tapping the like icon raises
 * the count, stores it in shared preferences and plays an animation.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.calvito.hdvideo.Activity.MainActivity;
import com.calvito.hdvideo.R;
import com.calvito.hdvideo.Utility.FontTextView;

import app.model.VideoItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mixes video rows (view type 0) with native banner rows (view type 1). The banner comes from the
 * MainActivity host.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The constructor replaces this list with the caller's list object, so both share it, and
   * changes made by the caller need a notify call to appear.
   */
  public List<VideoItem> videos = new ArrayList<>();
  public Activity activity;
  public NativeBannerAd adBanner;
  /**
   * Set to the tapped row's adapter position only when an interstitial is shown instead of opening
   * the video.
   */
  public int clickedPosition;
  public MainActivity host;
  /**
   * Holds the value from the most recent like tap on any row, not a per-row count.
   */
  public int likeCount;

  public VideoListAdapter(Activity activity, ArrayList<VideoItem> arrayList,
      MainActivity mainActivity) {
    this.videos = arrayList;
    this.activity = activity;
    this.host = mainActivity;
    // The banner reference is read once here, so a later replacement of the host's nativeBannerAd
    // is not seen by this adapter.
    this.adBanner = mainActivity.nativeBannerAd;
    notifyDataSetChanged();
  }

  // every third row (after the first) is a native banner once it has loaded
  @Override
  public int getItemViewType(int position) {
    int viewType = 1;
    // Example: positions 2, 5 and 8 are ad rows because (position + 1) % 3 == 0 there. The ad
    // takes the slot at that index rather than shifting the videos.
    if (position <= 0 || (position + 1) % 3 != 0 || !this.adBanner.isAdLoaded()) {
      viewType = 0;
    }
    return viewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == 1) {
      return new AdHolder(
          LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nativead_layout,
              viewGroup, false));
    }
    return new VideoHolder(
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.multi_item, viewGroup,
            false));
  }


  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    if (getItemViewType(position) == 1) {
      AdHolder adHolder = (AdHolder) holder;
      // The banner is drawn only if the item at that index is itself marked as an ad. Otherwise
      // the holder keeps whatever it showed before, and the video at that index is not shown.
      if (this.videos.get(position).isAd && this.adBanner != null) {
        // Clears any banner a recycled holder still carries before adding a freshly rendered one.
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(
            NativeBannerAdView.render(this.activity, this.adBanner,
                NativeBannerAdView.Type.HEIGHT_120));
      }
    } else if (holder instanceof VideoHolder) {
      VideoItem videoItem = this.videos.get(position);
      VideoHolder videoHolder = (VideoHolder) holder;
      videoHolder.nameText.setText(videoItem.name);
      // sizeText and likeText both receive the raw likes string.
      videoHolder.sizeText.setText(videoItem.likes);
      FontTextView fontTextView = videoHolder.durationText;
      // views is parsed as a double and formatted by AppUtils.formatCount. If the string is not
      // numeric, the exception is only printed and the text keeps whatever it showed before.
      try {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.formatCount(Double.parseDouble(videoItem.views)));
        sb.append(" views");
        fontTextView.setText(sb.toString());
      } catch (Exception e) {
        e.printStackTrace();
      }
      videoHolder.likeText.setText(videoItem.likes);
      // A recycled row may show another video's like.
      videoHolder.likeMainIcon.setVisibility(View.VISIBLE);
      videoHolder.likeAnimation.setVisibility(View.GONE);
      videoHolder.titleText.setText(videoItem.title);
      // The same placeholder drawable stands in while the thumbnail loads and when loading fails.
      BaseRequestOptions<?> options = new RequestOptions();
      options.placeholder(R.drawable.video_placeholder);
      options.error(R.drawable.video_placeholder);
      Glide.with(this.activity).load(videoItem.thumbnail).apply(options)
          .into(videoHolder.thumbnail);

      // The listener captures the position from bind time, not the holder's current adapter
      // position.
      videoHolder.likeMainIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          VideoListAdapter videoListAdapter = VideoListAdapter.this;
          VideoItem videoItem = videoListAdapter.videos.get(position);
          // Example: likes "41" gives likeCount 42, which is written to key like in My_pref and
          // shown in this row. The item's likes field is not changed, so a rebind shows 41 again.
          // likes must be a decimal integer string for parseInt.
          videoListAdapter.likeCount = Integer.parseInt(videoItem.likes) + 1;
          SharedPreferences.Editor edit =
              VideoListAdapter.this.activity.getSharedPreferences("My_pref", Context.MODE_PRIVATE).edit();
          edit.putInt("like", VideoListAdapter.this.likeCount);
          // commit writes synchronously on the calling thread before the row is updated.
          edit.commit();
          ((VideoHolder) holder).likeText.setText(
              new StringBuilder().append(VideoListAdapter.this.likeCount).toString());
          ((VideoHolder) holder).likeMainIcon.setVisibility(View.GONE);
          ((VideoHolder) holder).likeAnimation.setVisibility(View.VISIBLE);
          ((VideoHolder) holder).likeAnimation.playAnimation();
          ((VideoHolder) holder).likeAnimation.loop(false);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    Log.d("TAG", new StringBuilder("getItemCount: ").append(this.videos.size()).toString());
    return this.videos.size();
  }

  /**
   * Looks up every child view once per inflated row and installs the row tap handler, which reads
   * the adapter's current state at tap time.
   */
  public class VideoHolder extends RecyclerView.ViewHolder {
    public FontTextView durationLabel;
    public FontTextView durationText;
    public ImageView likeMainIcon;
    public LottieAnimationView likeAnimation;
    public FontTextView likeText;
    public RelativeLayout listLayout;
    public FontTextView nameText;
    public FontTextView sizeText;
    public ImageView thumbnail;
    public FontTextView titleText;

    public VideoHolder(View view) {
      super(view);
      this.nameText = (FontTextView) view.findViewById(R.id.tvVideoListingName);
      this.listLayout = (RelativeLayout) view.findViewById(R.id.llVideoList);
      this.thumbnail = (ImageView) view.findViewById(R.id.tvVideoListingThumbnail);
      this.sizeText = (FontTextView) view.findViewById(R.id.tvVideoListingSize);
      this.durationText = (FontTextView) view.findViewById(R.id.tvVideoListingDuration);
      this.durationLabel = (FontTextView) view.findViewById(R.id.duration);
      this.likeMainIcon = (ImageView) view.findViewById(R.id.icon_like_main);
      this.likeAnimation = (LottieAnimationView) view.findViewById(R.id.icon_like);
      this.titleText = (FontTextView) view.findViewById(R.id.tvtitle);
      this.likeText = (FontTextView) view.findViewById(R.id.tvlike);

      this.listLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The interstitial takes priority: when it is loaded, the tap only records the position
          // and shows the ad, and the video is not opened here.
          InterstitialAd interstitialAd = VideoListAdapter.this.host.interstitialAd;
          if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            VideoListAdapter.this.clickedPosition = VideoHolder.this.getAdapterPosition();
            VideoListAdapter.this.host.interstitialAd.show();
            return;
          }
          try {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is being
            // removed or a data change awaits layout, so such taps do nothing. Any exception from
            // opening is swallowed.
            if (VideoListAdapter.this.videos != null
                && VideoHolder.this.getAdapterPosition() < VideoListAdapter.this.videos.size()
                && VideoHolder.this.getAdapterPosition() != -1) {
              VideoListAdapter.this.host.openVideo(
                  VideoListAdapter.this.videos.get(
                      VideoHolder.this.getAdapterPosition()));
            }
          } catch (Exception unused) {
          }
        }
      });

    }
  }

  /**
   * Holds only the container into which onBindViewHolder renders the banner view.
   */
  public static class AdHolder extends RecyclerView.ViewHolder {
    public LinearLayout adContainer;

    public AdHolder(View view) {
      super(view);
      this.adContainer = (LinearLayout) view.findViewById(R.id.adContainer);
    }
  }
}
