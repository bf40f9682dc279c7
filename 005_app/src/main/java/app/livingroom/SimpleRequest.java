/*
 * Wraps one non-null string as a cache key, and equality, hash, printed form and stable key all
 * come from that string.
 */
package app.livingroom;

import android.net.Uri;

// Cache key made of one stable string, such as a rewritten URI
public class SimpleRequest implements CacheKey {
  public final String key;

  public SimpleRequest(String key) {
    // Null is refused here so the other methods can use key without checks.
    if (key == null) {
      throw new NullPointerException();
    }
    this.key = key;
  }

  @Override
  public String toString() {
    return key;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof SimpleRequest && key.equals(((SimpleRequest) obj).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  /**
   * Substring test: the key "x/a.jpg?w=1" matches the URI "x/a.jpg".
   */
  @Override
  public boolean matchesUri(Uri uri) {
    return key.contains(uri.toString());
  }

  @Override
  public String getStableKey() {
    return key;
  }
}
