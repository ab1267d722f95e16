/*
 * Collects DIDL containers, items and extras, and on apply() replaces the generic entries with
 * typed subclasses chosen by each entry's object class string. convertItems maps each item's class
 * value to a matching item wrapper and keeps the item as it is when nothing matches.
 * convertContainers does the same for containers and also converts each container's nested items.
 * The add methods return the builder so calls can be chained. Entries added after apply() stay
 * unconverted unless apply() runs again.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class DidlBuilder {
    /**
     * The Containers.
     */
    public List<DidlContainer> containers = new ArrayList<>();
    /**
     * Top-level items; apply() replaces this list with its converted copy.
     */
    public List<DidlItem> items = new ArrayList<>();
    /**
     * Extras are only collected; apply() leaves them untouched.
     */
    public List<DidlExtra> extras = new ArrayList<>();

    /**
     * Returns a new list of the same size and order as the input and leaves the input list as it
     * is. Matching is exact string equality on the class value, tested in the order below, so the
     * first match wins.
     */
    public List<DidlItem> convertItems(List<DidlItem> items) {
        List<DidlItem> newItems = new ArrayList<>();
        DidlItem newItem;
        for (DidlItem item : items) {
            String clazz = item.getObjectClass().getValue();
            if (AudioContentItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new AudioContentItem(item);
                newItems.add(newItem);
            }else if (MusicTrackItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MusicTrackItem(item);
                newItems.add(newItem);
            } else if (AudioBookItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new AudioBookItem(item);
                newItems.add(newItem);
            } else if (AudioBroadcastItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new AudioBroadcastItem(item);
                newItems.add(newItem);
            } else if (VideoContentItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new VideoContentItem(item);
                newItems.add(newItem);
            } else if (MovieItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MovieItem(item);
                newItems.add(newItem);
            } else if (VideoBroadcastItem.VIDEO_BROADCAST_CLASS.getValue().equals(clazz)) {
                newItem= new VideoBroadcastItem(item);
                newItems.add(newItem);
            } else if (MusicVideoClipItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MusicVideoClipItem(item);
                newItems.add(newItem);
            } else if (ImageContentItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new ImageContentItem(item);
                newItems.add(newItem);
            } else if (PhotoItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new PhotoItem(item);
                newItems.add(newItem);
            }else if (PlaylistEntryItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new PlaylistEntryItem(item);
                newItems.add(newItem);
            }else if (TextContentItem.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new TextContentItem(item);
                newItems.add(newItem);
            }else {
                // An item with an unknown class is kept unwrapped, so no entry is dropped.
                newItems.add(item);
            }

        }
        return newItems;
    }

    public DidlBuilder addContainer(DidlContainer container) {
        getContainers().add(container);
        return this;
    }

    public DidlBuilder addExtra(DidlExtra extra) {
        getExtras().add(extra);
        return this;
    }

    public DidlBuilder addItem(DidlItem item) {
        getItems().add(item);
        return this;
    }

    public List<DidlContainer> getContainers() {
        return this.containers;
    }

    public List<DidlItem> getItems() {
        return this.items;
    }

    public List<DidlExtra> getExtras() {
        return this.extras;
    }

    /**
     * Items are converted before containers, and convertContainers also converts each container's
     * nested items, so both top-level and nested items end up typed. The lists are replaced
     * through the setters, so a caller still holding the list from an earlier getItems() keeps the
     * unconverted entries.
     */
    public void apply() {
        this.setItems(convertItems(getItems()));
        this.setContainers(convertContainers(getContainers()));
    }

    public List<DidlContainer> convertContainers(List<DidlContainer> containers) {

        // Built as a fresh list, so the caller's containers list is not modified.
        List<DidlContainer> newItems = new ArrayList<>();
        DidlContainer newItem;

        for (DidlContainer item : containers) {

            String clazz = item.getObjectClass().getValue();

            if (AlbumContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem = new AlbumContainer(item);
            }else if (MusicAlbumContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MusicAlbumContainer(item);
            }else if (PhotoAlbumContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new PhotoAlbumContainer(item);
            } else if (GenreGroupContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new GenreGroupContainer(item);
            }else if (MusicGenreContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MusicGenreContainer(item);
            }else if (MovieGenreContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MovieGenreContainer(item);
            }else if (PlaylistGroupContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem=new PlaylistGroupContainer(item);
            }else if (PersonGroupContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new PersonGroupContainer(item);
            }else if (MusicArtistContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new MusicArtistContainer(item);
            }else if (StorageSystemContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new StorageSystemContainer(item);
            }else if (StorageVolumeContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem=new StorageVolumeContainer(item);
            }else if (StorageFolderContainer.OBJECT_CLASS.getValue().equals(clazz)) {
                newItem= new StorageFolderContainer(item);
            }else {
                // An unmatched container is reused as it is, so the setItems call below changes
                // the caller's own container object.
                newItem=item;
            }

            // Nested items are always read from the original container, not the wrapper, and then
            // set on whichever object is added.
            newItem.setItems( convertItems(item.getItems()));
            newItems.add(newItem);
        }
        return newItems;
    }

    /**
     * Replaces the list reference itself; later addContainer calls go to the new list.
     */
    public void setContainers(List <DidlContainer> containers) {
        this.containers = containers;
    }

    public void setItems(List<DidlItem> items) {
        this.items = items;
    }
}
