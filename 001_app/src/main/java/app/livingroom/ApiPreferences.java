package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The api preferences the injector makes from what it is given. */
public final class ApiPreferences {
    public final FbSharedPreferences fbSharedPreferences;
    public final String name;

    public ApiPreferences(FbSharedPreferences fbSharedPreferences, String name) {
        this.fbSharedPreferences = fbSharedPreferences;
        this.name = name;
    }
}
