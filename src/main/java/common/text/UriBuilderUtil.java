package common.text;

/**
 * Starts a StringBuilder with the given text, for building log lines and URLs.
 */
public final class UriBuilderUtil {
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
