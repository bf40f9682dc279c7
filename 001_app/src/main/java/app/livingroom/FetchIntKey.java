/*
 * Int wrapper used as a hash key: two keys are equal when their values match, and the hash is the
 * value itself.
 */
package app.livingroom;

public final class FetchIntKey {
  /**
   * Changing this while the key sits in a hash collection leaves the entry filed under its old
   * hash.
   */
  public int value;
  
  public FetchIntKey(int value) {
    this.value = value;
  }
  
  @Override
  public final boolean equals(Object other) {
    boolean isKey = other instanceof FetchIntKey;
    boolean result = false;
    if (isKey) {
      FetchIntKey key = (FetchIntKey)other;
      if (key.value == this.value) {
        result = true;
        return result;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value;
  }
}
