/*
 * Adapts an Android Bundle to keyed int and string reads and writes, and hands back the wrapped
 * bundle itself through getBundle.
 */
package app.livingroom;

import android.os.Bundle;

public final class BundleStore implements KeyedBundleHolder, KeyValueStore {
  private final Bundle bundle;

  public BundleStore(Bundle bundle) {
    this.bundle = bundle;
  }

  public final Object getBundle() {
    return bundle;
  }

  public final int getInt(String key, int default_value) {
    return bundle.getInt(key, default_value);
  }

  /**
   * Reads without a default and swaps in default_value on null, so a key stored with a null value
   * also yields the default.
   */
  public final String getString(String key, String default_value) {
    String service = bundle.getString(key);
    return service != null ? service : default_value;
  }

  public final void putInt(String key, int value) {
    bundle.putInt(key, value);
  }

  public final void putString(String key, String value) {
    bundle.putString(key, value);
  }
}
