/*
 * Holds the address, id and name that the cast interface reads from media being sent to a
 * renderer. The three nested kinds add nothing but their type. Every constructor is
 * package-private, so outside this package they can only be made through their newInstance
 * methods.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import com.dlna.cast.dmc.ICast;

/** What is cast to a renderer: the media's URL, an id and a title, by kind. */
public class CastObject implements ICast {
    /**
     * Set once in the constructor; the getters return them as given, null included.
     */
    private final String url, id, name;

    CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getUri() {
        return url;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class CastVideo extends CastObject {
        CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * Returns a new object on each call; nothing is cached.
         */
        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }

    public static class CastImage extends CastObject {
        CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }
}
