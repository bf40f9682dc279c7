package app.livingroom;

import android.net.Uri;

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
}
