/*
 * Two keys are equal only when all six fields match. The hash is worked out once in the
 * constructor from final fields, so it cannot drift from equals. getStableKey and matchesUri look
 * at the source string alone, leaving the options aside.
 */
package app.livingroom;

import android.net.Uri;

// Cache key of a decoded image: its source and everything that changes how it is decoded
public final class ImageRequestImpl implements CacheKey {
  public final String sourceString;
  public final ResizeSpec resizeOptions;
  public final ImageDecodeOptions decodeOptions;
  public final ImageAttachmentOptions imageOptions;
  /** The postprocessor's own key, or null when there is no postprocessor. */
  public final String postprocessorCacheKey;
  public final String postprocessorName;
  private final int hash;

  public ImageRequestImpl(String sourceString, ResizeSpec resizeOptions, ImageDecodeOptions decodeOptions, ImageAttachmentOptions imageOptions, String postprocessorCacheKey, String postprocessorName) {
    // Rejected up front because the hash below and equals call methods on the source with no null
    // check.
    if (sourceString == null) {
      throw new NullPointerException();
    }
    this.sourceString = sourceString;
    this.resizeOptions = resizeOptions;
    this.decodeOptions = decodeOptions;
    this.imageOptions = imageOptions;
    this.postprocessorCacheKey = postprocessorCacheKey;
    this.postprocessorName = postprocessorName;
    // Usual 31-multiplier chain with int overflow wrapping; with all four optional parts null the
    // hash is the source's hash times 31 to the fourth. postprocessorName is left out, so keys
    // differing only in that name share a hash, and equals separates them.
    int h = sourceString.hashCode();
    h = 31 * h + (resizeOptions != null ? resizeOptions.hashCode() : 0);
    h = 31 * h + (decodeOptions != null ? decodeOptions.hashCode() : 0);
    h = 31 * h + (imageOptions != null ? imageOptions.hashCode() : 0);
    h = 31 * h + (postprocessorCacheKey != null ? postprocessorCacheKey.hashCode() : 0);
    this.hash = h;
  }

  @Override
  public String toString() {
    // decodeOptions and imageOptions are not printed, so two unequal keys can give the same text.
    return sourceString + "_" + resizeOptions + "_" + postprocessorCacheKey + "_" + postprocessorName;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImageRequestImpl)) {
      return false;
    }
    ImageRequestImpl other = (ImageRequestImpl) obj;
    // Comparing the stored hashes first turns away most unequal keys before any string or option
    // compare.
    return hash == other.hash
        && sourceString.equals(other.sourceString)
        && same(resizeOptions, other.resizeOptions)
        && same(decodeOptions, other.decodeOptions)
        && same(imageOptions, other.imageOptions)
        && same(postprocessorCacheKey, other.postprocessorCacheKey)
        && same(postprocessorName, other.postprocessorName);
  }

  private static boolean same(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean matchesUri(Uri uri) {
    return sourceString.contains(uri.toString());
  }

  @Override
  public String getStableKey() {
    return sourceString;
  }
}
