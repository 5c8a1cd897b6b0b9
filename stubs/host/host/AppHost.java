/*
 * The start command's host: starts the stub server, points the app's settings at it, launches
 * the manifest's launcher activity, then reads commands from standard input until EOF:
 * tap ID, type ID TEXT, back, search ID, wait MS. After each it prints the foreground screen.
 */
package host;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppUtils;
import stubs.StubServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(8765);
        AppUtils.configUrl = server.configUrl();
        AppUtils.fallbackUrl = server.apiBase();
        AppUtils.baseUrl = server.apiBase();
        AppUtils.apiKey = server.apiKey();
        Device device = new Device();
        Intent start = device.app.getPackageManager().getLaunchIntentForPackage(device.app.getPackageName());
        device.launch(start);
        device.settle(0);
        new File("target/screens").mkdirs();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int step = 0;
        String line = "";
        do {
            String[] words = line.trim().split(" ", 3);
            long wait = 0;
            try {
                switch (words[0]) {
                    case "tap": device.tap(words[1]); break;
                    case "type": device.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": device.back(); break;
                    case "search": device.search(words[1]); break;
                    case "wait": wait = Long.parseLong(words[1]); break;
                    case "": break;
                    default: System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            device.settle(wait);
            if (device.top() == null) {
                System.out.println("app closed");
                return;
            }
            System.out.println("screen: " + device.top().getClass().getSimpleName()
                    + (device.dialog() != null ? " (dialog)" : ""));
            System.out.println("texts: " + device.texts());
            System.out.println("toast: " + device.toast());
            try {
                String png = "target/screens/" + (step++) + ".png";
                device.savePng(png);
                System.out.println("png: " + png);
            } catch (Throwable e) {
                System.out.println("png: none (" + e + ")");
            }
        } while ((line = in.readLine()) != null);
    }
}
