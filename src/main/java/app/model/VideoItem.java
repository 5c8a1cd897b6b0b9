package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One video: from the video API, a downloaded file, or a marker row (isAd, viewType 3) in a list.
 * It travels between screens as the "list" extra.
 */
public class VideoItem implements Serializable {
    public String title;
    public String url;
    public String thumbnail;
    public String name;
    public String category;
    public String views;
    public String likes;
    public String path;
    public String size;
    public boolean isAd;
    public int viewType;

    /**
     * Reads one video API document; a missing key throws.
     */
    public static VideoItem fromJson(JSONObject json) throws JSONException {
        VideoItem item = new VideoItem();
        item.title = json.getString("title");
        item.url = json.getString("url");
        item.thumbnail = json.getString("image");
        item.name = json.getString("cname");
        item.views = json.getString("downloads");
        item.likes = json.getString("likes");
        return item;
    }
}
