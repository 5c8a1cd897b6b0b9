package app.util;

import java.util.Locale;

/**
 * Shared settings and number formats. configUrl, fallbackUrl and apiKey are settings: the system
 * properties hdvideo.configUrl, hdvideo.fallbackUrl and hdvideo.apiKey override the defaults.
 */
public class AppUtils {
    public static String configUrl =
            System.getProperty("hdvideo.configUrl", "https://config.example/config.json?dl=1");
    public static String fallbackUrl =
            System.getProperty("hdvideo.fallbackUrl", "https://api.example/api/1/databases/status/");
    /**
     * The video API's base; HomeActivity's config request replaces it.
     */
    public static String baseUrl = fallbackUrl;
    public static String apiKey = System.getProperty("hdvideo.apiKey", "");

    /**
     * 999 stays "999"; 1500 gives "1.5K", 2500000 "2.5M" and 3e9 "3.0B".
     */
    public static String formatCount(double count) {
        if (count < 1000) {
            return String.valueOf((long) count);
        }
        String[] units = {"K", "M", "B"};
        int unit = 0;
        count /= 1000;
        while (count >= 999.95 && unit < units.length - 1) {
            count /= 1000;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", count, units[unit]);
    }

    /**
     * 512 gives "512 B", 2048 "2.0 KB", then MB and GB in steps of 1024.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
