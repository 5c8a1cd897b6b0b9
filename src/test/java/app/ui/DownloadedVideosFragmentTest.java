/*
 * Checks MainActivity's downloads page through the test device from AppTestBase. Files written to
 * the Video_player folder under external storage must be listed with their name, size and path,
 * and revisiting the tab must reload without duplicates. A tap must start DownloadPlayActivity
 * with the file path. loadVideos must put ad placeholders (viewType 3) at fixed places.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvito.hdvideo.Activity.DownloadPlayActivity;
import com.calvito.hdvideo.Activity.MainActivity;
import com.calvito.hdvideo.Activity.S_SplashScreen;
import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.VideoItem;

public class DownloadedVideosFragmentTest extends AppTestBase {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video_player");

    /**
     * Creates the folder with any parents and writes a file of the given number of zero bytes,
     * replacing any file of the same name.
     */
    private File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    /**
     * Launches MainActivity, taps the downloads tab and lets the device step, then finds the page
     * among the fragment manager's fragments; the test fails if none is there.
     */
    private DownloadedVideosFragment openPage() {
        MainActivity main = (MainActivity) device.launch(MainActivity.class);
        device.tap("tab_downloads");
        device.step();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadedVideosFragment) {
                return (DownloadedVideosFragment) f;
            }
        }
        throw new AssertionError("no downloads page");
    }

    @Test
    public void listsFilesWithNameSizeAndThumbnailAndReloadsWithoutDuplicates() throws IOException {
        File file = write(folder, "clip.mp4", 2048);
        DownloadedVideosFragment fragment = openPage();
        assertEquals(1, fragment.adapter.getItemCount());
        TextView name = fragment.recyclerView.getChildAt(0).findViewById(R.id.tvVideoListingName);
        TextView size = fragment.recyclerView.getChildAt(0).findViewById(R.id.tvVideoListingSize);
        assertEquals("clip.mp4", name.getText().toString());
        // 2048 bytes shows as "2.0 KB" because AppUtils.formatSize divides by 1024: 2048 / 1024 =
        // 2.0.
        assertEquals("2.0 KB", size.getText().toString());
        // The row's thumbnail is the file path itself.
        assertEquals(file.getPath(), fragment.adapter.items.get(0).thumbnail);
        // Leaving and re-entering the downloads tab three times must keep one row rather than
        // stack copies. Before the third visit the file and folder are removed, so the count must
        // fall to 0; each assertion's message is the page name.
        String[] pages = {"tab_trending", "tab_home", "tab_trending"};
        for (int i = 0; i < pages.length; i++) {
            if (i == 2) {
                file.delete();
                folder.delete();
            }
            device.tap(pages[i]);
            device.tap("tab_downloads");
            device.step();
            assertEquals(pages[i], i == 2 ? 0 : 1, fragment.adapter.getItemCount());
        }
    }

    @Test
    public void tapPlaysFileAndCountsShowWithoutAd() throws IOException {
        File file = write(folder, "clip.mp4", 10);
        DownloadedVideosFragment fragment = openPage();
        fragment.recyclerView.getChildAt(0).performClick();
        device.step();
        Intent intent = device.started.get(device.started.size() - 1);
        assertEquals(DownloadPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getPath(), intent.getStringExtra("VIDEO_PATH"));
        // With no interstitial loaded, AdManager calls the listener at once, and the test expects
        // showCount to be 2 afterwards.
        assertEquals(2, S_SplashScreen.showCount.intValue());
    }

    @Test
    public void missingFolderIsEmptyAndPlaceholdersStandBeforeItems3And13() throws IOException {
        // Nothing is written to the folder in this test, so the page starts empty.
        DownloadedVideosFragment fragment = openPage();
        assertEquals(0, fragment.adapter.getItemCount());
        File dir = new File(folder.getParentFile(), "other");
        // file count, then the positions of the placeholders
        for (int[] c : new int[][] {{3}, {4, 3}, {14, 3, 14}}) {
            for (int n = 0; n < c[0]; n++) {
                write(dir, "v" + n, 1);
            }
            // Emptied before each call, so each case starts from no rows.
            fragment.videos.clear();
            fragment.loadVideos(dir.getPath());
            List<Integer> expected = new ArrayList<>(Collections.nCopies(c[0], 0));
            for (int k = 1; k < c.length; k++) {
                expected.add(c[k], 3);
            }
            List<Integer> types = new ArrayList<>();
            // Files read as viewType 0 and placeholders as 3, in list order.
            for (VideoItem item : fragment.adapter.items) {
                types.add(item.viewType);
            }
            assertEquals(expected, types);
        }
    }
}
