package app.livingroom;

import android.content.Context;

import java.util.Map;

/**
 * Supplies the preference values a bug report attaches, by name.
 */
public interface PreferencesMapProvider {
    Map getPreferencesMap(Context context);
}
