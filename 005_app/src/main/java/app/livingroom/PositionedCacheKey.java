/*
 * Gives each frame of another cache key a key of its own, passes URI matching to the wrapped key
 * and offers no stable key.
 */
package app.livingroom;

import android.net.Uri;

// Cache key for a single frame of a wrapped key
public final class PositionedCacheKey implements CacheKey {
  private final CacheKey wrappedKey;
  private final int frameIndex;

  public PositionedCacheKey(CacheKey wrappedKey, int frameIndex) {
    this.wrappedKey = wrappedKey;
    this.frameIndex = frameIndex;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof PositionedCacheKey)) {
      return false;
    }

    final PositionedCacheKey otherKey = (PositionedCacheKey) obj;
    // Equal only when both the frame index and the wrapped key match.
    return frameIndex == otherKey.frameIndex &&
        wrappedKey.equals(otherKey.wrappedKey);
  }

  @Override
  public int hashCode() {
    // For example, a wrapped hash of 2 with frame 3 gives 2029, so different frames of one key
    // hash differently.
    return wrappedKey.hashCode() * 1013 + frameIndex;
  }

  @Override
  public String toString() {
    ToStringBuilder builder = ObjectComparator.toStringHelper(this);
    ToStringBuilder.add(builder, "imageCacheKey", wrappedKey);
    ToStringBuilder.add(builder, "frameIndex", String.valueOf(frameIndex));
    return builder.toString();
  }

  @Override
  public String getStableKey() {
    return null;
  }

  @Override
  public boolean matchesUri(Uri uri) {
    return wrappedKey.matchesUri(uri);
  }
}
