/*
 * Read-only key-value store over SharedPreferences that returns the given default for absent keys.
 */
package app.livingroom;

import android.content.SharedPreferences;

public final class SharedPrefsStore implements KeyValueStore {
  private final SharedPreferences prefs;

  public SharedPrefsStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public final int getInt(String key, int default_value) {
    return prefs.getInt(key, default_value);
  }

  /**
   * A value stored under the key with another type makes SharedPreferences throw
   * ClassCastException.
   */
  public final String getString(String key, String default_value) {
    return prefs.getString(key, default_value);
  }
}
