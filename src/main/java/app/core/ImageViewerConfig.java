/*
 * Keeps one shared config whose debug flag starts false and changes only through setDebug.
 */
package app.core;

public class ImageViewerConfig {
    public static final ImageViewerConfig INSTANCE = new ImageViewerConfig();
    public boolean debug;

    public static ImageViewerConfig getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
