package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.ipc.media.MediaItem;

import java.util.Objects;

// Key for accessing cached values
public interface CacheKey {
  @Override
  String toString();

  @Override
  boolean equals(Object object);
  @Override
  int hashCode();

  // Whether this key refers to the given URI
  boolean matchesUri(Uri uri);

  /**
   * May return null, as PositionedCacheKey does.
   */
  String getStableKey();

  /** The key of an edited media item: its uri, with the editing extras that came with it. */
  static CacheKey create(MediaItem mediaItem, Bundle extras) {
    return new MediaItemKey(mediaItem, extras);
  }

  /** A media item's key: equal for the same uri. */
  final class MediaItemKey implements CacheKey {
    public final MediaItem mediaItem;
    public final Bundle extras;

    public MediaItemKey(MediaItem mediaItem, Bundle extras) {
      this.mediaItem = mediaItem;
      this.extras = extras;
    }

    @Override
    public String toString() {
      return String.valueOf(this.mediaItem.A08());
    }

    @Override
    public boolean equals(Object object) {
      return object instanceof MediaItemKey && Objects.equals(((MediaItemKey) object).mediaItem.A08(), this.mediaItem.A08());
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(this.mediaItem.A08());
    }

    @Override
    public boolean matchesUri(Uri uri) {
      return uri != null && uri.equals(this.mediaItem.A08());
    }

    @Override
    public String getStableKey() {
      return toString();
    }
  }
}
