/*
 * The start command's host: starts the stub server, points the app's settings at it, starts the
 * app on a w360dp-h800dp phone from the launcher entry that a first `launch NAME` names, else from
 * S_SplashScreen's, then reads commands from standard input until EOF: launch NAME, tap ID [N], type ID TEXT, back, search ID, scroll ID, allow, deny,
 * push FILE PATH, wait MS. After each it prints the foreground screen, the toast shown during the
 * command, a pending permission request and the intents that left the app. The app's
 * SharedPreferences files stay in target/device-data/ from one run to the next, as a phone keeps
 * an app's data; the app's System.exit ends the run.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import stubs.StubServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppHost {
    /** The app's data between runs: deleting it is a fresh install. */
    private static final File DATA = new File("target/device-data/shared_prefs");
    private int step;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(8765);
        AppUtils.configUrl = server.configUrl();
        AppUtils.fallbackUrl = server.apiBase();
        AppUtils.baseUrl = server.apiBase();
        AppUtils.apiKey = server.apiKey();
        // Native graphics set up their JNI class table on the first bitmap decoded from a file
        // descriptor; on Glide's worker threads (the downloads page's thumbnails) that set-up
        // sometimes aborts the JVM, so one decode on the main thread does it first.
        try (FileInputStream image = new FileInputStream("stubs/data/images/thumb1.png")) {
            BitmapFactory.decodeFileDescriptor(image.getFD());
        }
        Device device = new Device();
        File prefs = new File(device.app.getDataDir(), "shared_prefs");
        copy(DATA, prefs);
        new File("target/screens").mkdirs();
        // The app's System.exit ends the run once the command's output is printed.
        SecurityManager before = Device.stopExits();
        try {
            run(device);
        } finally {
            System.setSecurityManager(before);
            copy(prefs, DATA);
        }
    }

    private void run(Device device) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // A first launch command picks the icon that the app starts from; else S_SplashScreen's.
        String line = in.readLine();
        if (line == null || !line.startsWith("launch ")) {
            launch(device, "S_SplashScreen");
            if (!execute(device, "")) {
                return;
            }
        }
        for (; line != null; line = in.readLine()) {
            if (!execute(device, line)) {
                return;
            }
        }
    }

    /**
     * Runs one command, then prints the screen; false once the app has closed or exited.
     */
    private boolean execute(Device device, String line) {
        String[] words = line.trim().split(" ", 3);
        int toasts = ShadowToast.shownToastCount();
        try {
            device.settle(command(device, words, line));
        } catch (Device.Exited e) {
            // What the app started before it ended its process still left it.
            for (Intent next; (next = shadowOf(device.app).getNextStartedActivity()) != null; ) {
                device.outside.add(next);
            }
            report(device, toasts);
            System.out.println("app exited");
            return false;
        }
        if (device.top() == null) {
            System.out.println("app closed");
            return false;
        }
        System.out.println("screen: " + device.top().getClass().getSimpleName()
                + (device.dialog() != null ? " (dialog)" : ""));
        System.out.println("texts: " + device.texts());
        report(device, toasts);
        try {
            String png = "target/screens/" + (step++) + ".png";
            device.savePng(png);
            System.out.println("png: " + png);
        } catch (Throwable e) {
            System.out.println("png: none (" + e + ")");
        }
        return true;
    }

    /**
     * Does the command; returns the device time in ms that it lets pass.
     */
    private static long command(Device device, String[] words, String line) {
        try {
            switch (words[0]) {
                case "launch": launch(device, words[1]); break;
                case "tap": device.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1); break;
                case "type": device.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "back": device.back(); break;
                case "search": device.search(words[1]); break;
                case "scroll": device.scroll(words[1]); break;
                case "allow": device.answerPermissions(true); break;
                case "deny": device.answerPermissions(false); break;
                case "push": push(words[1], words[2]); break;
                case "wait": return Long.parseLong(words[1]);
                case "": break;
                default: System.out.println("unknown command: " + line);
            }
        } catch (RuntimeException | IOException e) {
            System.out.println("error: " + e);
        }
        return 0;
    }

    /**
     * Prints the toast shown since the command began, a pending permission request and the
     * intents that left the app.
     */
    private static void report(Device device, int toasts) {
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("toast: " + device.toast());
        }
        if (device.top() != null && device.askedPermissions() != null) {
            System.out.println("permission asked: " + String.join(", ", device.askedPermissions()));
        }
        for (Intent sent : device.outside) {
            System.out.println("sent: " + describe(sent));
        }
        device.outside.clear();
    }

    /**
     * Starts the manifest's launcher entry with that simple class name, as its icon does.
     */
    private static void launch(Device device, String name) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(device.app.getPackageName());
        for (ResolveInfo entry : device.app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.endsWith("." + name)) {
                device.launch(new Intent(main).setClassName(device.app, entry.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        throw new IllegalArgumentException("no launcher entry " + name);
    }

    /**
     * Copies each file of the folder from into the folder to.
     */
    private static void copy(File from, File to) throws IOException {
        to.mkdirs();
        File[] files = from.listFiles();
        for (File file : files == null ? new File[0] : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Copies a file of the project into the device's external storage at path.
     */
    private static void push(String file, String path) throws IOException {
        File to = new File(Environment.getExternalStorageDirectory(), path);
        to.getParentFile().mkdirs();
        Files.copy(new File(file).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static String describe(Intent intent) {
        String text = "action=" + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType();
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null) {
            text += " chooser of: action=" + inner.getAction() + " type=" + inner.getType()
                    + " text=" + inner.getStringExtra(Intent.EXTRA_TEXT)
                    + " stream=" + inner.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        return text;
    }
}
