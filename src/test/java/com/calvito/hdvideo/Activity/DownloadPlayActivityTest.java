/*
 * Robolectric tests for the video player screen, which takes a URL in "VIDEO_PATH" and a VideoItem
 * in "list", plays it in an ExoPlayer and fills a suggestion list. The source of suggestions is
 * chosen by an extra: "cid" asks the API, while "From" copies the static list kept in MainActivity
 * or SearchActivity. Clips point at the stub server from AppTestBase, so playback, suggestion
 * requests and share downloads all go over HTTP. Sharing downloads into the "HD Video Player"
 * folder once, then hands the file out through a content provider.
 */
package com.calvito.hdvideo.Activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.VideoItem;

public class DownloadPlayActivityTest extends AppTestBase {
    /**
     * Builds an item whose url points at a clip under the stub server's videos path; likes are
     * fixed at "12".
     */
    private VideoItem video(String title, String clip, String views) {
        VideoItem v = new VideoItem();
        v.title = title;
        v.url = server.base() + "videos/" + clip;
        v.views = views;
        v.likes = "12";
        return v;
    }

    private DownloadPlayActivity open(String key, String value) {
        return open(video("My Clip", "clip1.mp4", "15400"), key, value);
    }

    /**
     * key and value form an optional extra that picks the suggestion source; a null key launches
     * with the video only.
     */
    private DownloadPlayActivity open(VideoItem v, String key, String value) {
        Intent intent = new Intent(device.app, DownloadPlayActivity.class)
                .putExtra("VIDEO_PATH", v.url).putExtra("list", v);
        if (key != null) intent.putExtra(key, value);
        return (DownloadPlayActivity) device.launch(intent);
    }

    /**
     * Reads back the URI of the media item the player holds, to tell which clip is loaded.
     */
    private static Uri uri(SimpleExoPlayer player) {
        return player.getCurrentMediaItem().playbackProperties.uri;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void playsGivenVideoWithTitleAndViewsAndTogglesPauseAndLike() {
        DownloadPlayActivity a = open(null, null);
        assertEquals(Uri.parse(server.base() + "videos/clip1.mp4"), uri(a.player));
        assertTrue(a.player.getPlayWhenReady());
        assertEquals("My Clip", text("tvVideoListingName"));
        // "15400" is shown as the formatted count plus a suffix: "15.4K views".
        assertEquals("15.4K views", text("tvlist_view"));
        // Tapping the video area toggles playWhenReady, and the play overlay shows only while
        // paused.
        device.tap("video_layout");
        assertFalse(a.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, device.find("play").getVisibility());
        device.tap("video_layout");
        assertTrue(a.player.getPlayWhenReady());
        assertEquals(View.GONE, device.find("play").getVisibility());
        device.tap("icon_like_main");
        assertEquals(View.VISIBLE, DownloadPlayActivity.likeAnimation.getVisibility());
        assertEquals(View.GONE, device.find("icon_like_main").getVisibility());
        assertEquals(a.getColor(R.color.tab), ((TextView) device.find("like_txt")).getCurrentTextColor());
    }

    @Test
    public void backButtonsCloseScreenAndReleasePlayer() {
        // Both back controls must finish the screen; the player reaches STATE_IDLE only after a
        // step lets destruction run.
        for (String id : new String[]{"back", "back_video"}) {
            DownloadPlayActivity a = open(null, null);
            assertNotEquals(Player.STATE_IDLE, a.player.getPlaybackState());
            device.tap(id);
            assertTrue(id, a.isFinishing());
            device.step();
            assertEquals(id, Player.STATE_IDLE, a.player.getPlaybackState());
        }
    }

    @Test
    public void playsAgainWhenTheStoppedScreenReturns() {
        DownloadPlayActivity a = open(null, null);
        // Drives the top activity's lifecycle directly: stopping must release the player, and
        // restart plus resume must rebuild it on the same clip and play.
        ActivityController<?> screen = device.stack.get(device.stack.size() - 1);
        screen.pause().stop();
        assertEquals(Player.STATE_IDLE, a.player.getPlaybackState());
        screen.restart().resume();
        assertNotEquals(Player.STATE_IDLE, a.player.getPlaybackState());
        assertTrue(a.player.getPlayWhenReady());
        assertEquals(Uri.parse(server.base() + "videos/clip1.mp4"), uri(a.player));
    }

    @Test
    public void cidSuggestionsComeFromApiForThatCollection() throws Exception {
        List<String> expected = new ArrayList<>();
        // The expected list comes from the stub data file: each entry with cid "3", as title and
        // downloads in file order, so the test also checks order and that views carry the API's
        // downloads.
        JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/data/videos.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (o.getString("cid").equals("3")) expected.add(o.getString("title") + "/" + o.getString("downloads"));
        }
        DownloadPlayActivity a = open("cid", "3");
        assertTrue(device.until(() -> a.recyclerView.getAdapter().getItemCount() == 14));
        List<String> got = new ArrayList<>();
        for (VideoItem v : a.adapter.videos) got.add(v.title + "/" + v.views);
        assertEquals(expected, got);
    }

    @Test
    public void trendingAndSearchingShowTheirStaticLists() {
        // Static lists are filled before launch and compared as sets, so order is not checked.
        for (int i = 0; i < 8; i++) {
            MainActivity.trendingList.add(video("Trend " + i, "clip2.mp4", "10"));
            SearchActivity.searchList.add(video("Found " + i, "clip3.mp4", "10"));
        }
        DownloadPlayActivity t = open("From", "Trending");
        assertEquals(new HashSet<>(MainActivity.trendingList), new HashSet<>(t.adapter.videos));
        DownloadPlayActivity s = open("From", "Searching");
        assertEquals(new HashSet<>(SearchActivity.searchList), new HashSet<>(s.adapter.videos));
        assertEquals(8, s.recyclerView.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tappingSuggestionPlaysItInPlaceAt16By9() {
        MainActivity.trendingList.add(video("Next Clip", "clip2.mp4", "2500000"));
        DownloadPlayActivity a = open("From", "Trending");
        SimpleExoPlayer first = a.player;
        device.step();
        // Clicking the first suggestion must switch the same screen to it: new title, "2500000" as
        // "2.5M views", the new URI playing and the earlier player released.
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        device.step();
        assertEquals(a.videoLayout.getWidth() * 405 / 720, a.videoLayout.getHeight());
        assertEquals("Next Clip", text("tvVideoListingName"));
        assertEquals("2.5M views", text("tvlist_view"));
        assertEquals(Uri.parse(server.base() + "videos/clip2.mp4"), uri(a.player));
        assertTrue(a.player.getPlayWhenReady());
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
    }

    @Test
    public void shareDownloadsOnceThenOffersFileThroughProvider() throws Exception {
        open(null, null);
        // The share target is this folder plus the last path segment of the URL.
        File file = new File(Environment.getExternalStorageDirectory(), "HD Video Player/clip1.mp4");
        device.tap("share");
        assertNotNull(device.dialog());
        // The first share shows a progress dialog, downloads the whole clip, then starts a chooser
        // wrapping a send intent with a content URI from the app's provider authority.
        assertTrue(device.until(() -> device.started.size() == 1));
        assertEquals(Files.size(Paths.get("stubs/data/videos/clip1.mp4")), file.length());
        Intent send = device.started.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, device.started.get(0).getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.calvito.hdvideo.provider", stream.getAuthority());
        // Waiting 1100 ms lets the progress dialog close.
        device.settle(1100);
        assertNull(device.dialog());
        // Overwriting the file and sharing again proves an existing file is reused: the marker
        // survives instead of being downloaded over.
        Files.write(file.toPath(), "marker".getBytes());
        device.tap("share");
        assertTrue(device.until(() -> device.started.size() == 2));
        assertEquals("marker", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void failedShareDownloadIsReportedAndLeavesNoFile() throws Exception {
        // Port 0 lets the system pick a free port.
        ServerSocket cut = new ServerSocket(0);
        // Serves the player and the share alike: 3 of the 1000 bytes it announces, then hangs up.
        new Thread(() -> {
            while (!cut.isClosed()) {
                try (Socket s = cut.accept()) {
                    s.getInputStream().read(new byte[4096]);
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\nabc".getBytes());
                } catch (IOException ignored) {
                }
            }
        }).start();
        File folder = new File(Environment.getExternalStorageDirectory(), "HD Video Player");
        // Three failures: a path the stub server lacks, a body cut short, and a string that is not
        // a URL.
        String[] urls = {server.base() + "videos/missing.mp4", "http://localhost:" + cut.getLocalPort() + "/cut.mp4", "no url"};
        for (int i = 0; i < urls.length; i++) {
            VideoItem v = video("Bad", "clip1.mp4", "1");
            v.url = urls[i];
            open(v, null, null);
            device.tap("share");
            // The toast count grows by one per case, so waiting for i + 1 waits for this case's
            // own toast.
            int shown = i + 1;
            assertTrue(urls[i], device.until(() -> ShadowToast.shownToastCount() == shown));
            assertEquals("Download failed", device.toast());
            assertTrue(device.started.isEmpty());
            // No file may be left under the name taken from the URL's last segment; for "no url"
            // that is the whole string.
            assertFalse(urls[i], new File(folder, urls[i].substring(urls[i].lastIndexOf('/') + 1)).exists());
            // Lets the dialog clear before the next case launches.
            device.settle(1100);
        }
        cut.close();
    }

    @Test
    public void suggestionResponseNeedsEveryKeyAndKeepsListOnEmptyOrBadReply() {
        DownloadPlayActivity a = open(null, null);
        // Without a source extra no suggestions load.
        assertEquals(0, a.recyclerView.getAdapter().getItemCount());
        String item = "{\"id\":1,\"title\":\"A\",\"url\":\"u\",\"image\":\"i\",\"cname\":\"c\",\"downloads\":\"5\"}";
        // The handler is called directly: two items with every key give two entries, views taken
        // from downloads.
        a.new SuggestionResponseHandler().onSuccess(200, null, ("[" + item + "," + item + "]").getBytes());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        assertEquals("5", a.adapter.videos.get(0).views);
        // An array holding one item without the other keys is rejected as a whole, and an empty
        // array also keeps the two entries shown.
        a.new SuggestionResponseHandler().onSuccess(200, null, ("[" + item + ",{\"id\":2,\"title\":\"B\"}]").getBytes());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        a.new SuggestionResponseHandler().onSuccess(200, null, "[]".getBytes());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
    }
}
