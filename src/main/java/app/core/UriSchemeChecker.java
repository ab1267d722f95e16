package app.core;

public class UriSchemeChecker {
    public static boolean isContentUri(String uri) {
        return uri != null && uri.startsWith("content://");
    }
}
