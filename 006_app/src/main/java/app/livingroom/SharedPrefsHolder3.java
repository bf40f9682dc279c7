/*
 * Holds a shared preferences instance obtained from PrefsProvider for the given injector context;
 * create only calls the constructor.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class SharedPrefsHolder3 {

  public final FbSharedPreferences prefs;

  public SharedPrefsHolder3(InjectorContext injectorContext) {
    this.prefs = PrefsProvider.getInstance(injectorContext);
  }

  public static final SharedPrefsHolder3 create(InjectorContext injectorContext) {
    return new SharedPrefsHolder3(injectorContext);
  }

}
