/*
 * Holds the size, id, file name and folder of one image asset read from JSON. Factory.newInstance
 * reads every field with an opt getter, so a missing key gives a default value instead of an
 * exception.
 */
package app.animation;

import org.json.JSONObject;

/** An image that an image layer shows, named by an entry of the composition's "assets". */
public class ImageAsset {
    private final int width;
    private final int height;
    private final String id;
    private final String fileName;
    private final String dirName;

    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    /** The "p" entry, e.g. "img_0.png". */
    public String getFileName() {
        return fileName;
    }

    /** The "u" entry: the folder of the file, e.g. "images/". */
    public String getAssetName() {
        return dirName;
    }

    public static class Factory {
        /**
         * json must not be null; absent "w" or "h" yield 0 rather than failing.
         */
        public static ImageAsset newInstance(JSONObject json) {
            return new ImageAsset(json.optInt("w"), json.optInt("h"), json.optString("id"),
                    json.optString("p"), json.optString("u"));
        }
    }
}
