package app.core;

public enum MediaType {
    IMAGE, VIDEO;

    public static MediaType ofVideo() {
        return VIDEO;
    }
}
