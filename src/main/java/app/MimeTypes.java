package app;

import app.core.MediaType;

/** The convert tab's name for the picker's media types. */
public class MimeTypes {
    public static MediaType ofVideo() {
        return MediaType.ofVideo();
    }
}
