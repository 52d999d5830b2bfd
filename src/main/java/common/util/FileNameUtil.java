package common.util;

/**
 * File names taken from download URLs.
 */
public final class FileNameUtil {

    private FileNameUtil() {
    }

    /**
     * The last path segment of the URL, without query or fragment; "" for a null URL.
     */
    public static String fromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
