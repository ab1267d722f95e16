/*
 * MediaItem that forwards its getters to the delegate field and records its creation time from
 * TimeSource.
 */
package app.core;

public class MediaItemWrapper implements MediaItem {
   public MediaItem delegate;

   public final long createdAt;

   public int width;
   public int height;
   public int duration;
   public int index;

   public  MediaItemWrapper() {
      createdAt = TimeSource.getInstance().now();
   }

   public long getCreatedAt() {
      return createdAt;
   }

   @Override
   public MediaMetadata getMetadata() {
      // delegate must be set before any getter runs, or the call throws NullPointerException.
      return (MediaMetadata) delegate.getMetadata();
   }

   @Override
   public String getTitle() {
      return delegate.getTitle();
   }

   @Override
   public String getImageUrl() {
      return delegate.getImageUrl();
   }

   @Override
   public String getVideoUrl() {
      return delegate.getVideoUrl();
   }
}
