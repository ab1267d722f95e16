/*
 * The two kinds of media: images and video.
 */
package app.core;

public enum MediaType {
    IMAGE, VIDEO
}
