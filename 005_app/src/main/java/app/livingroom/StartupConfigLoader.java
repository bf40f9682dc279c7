package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the resource loading config stored for startup; with none stored, no hooks and no caches.
 */
public final class StartupConfigLoader {
    public static final String PREFS_NAME = "resources_startup_config";

    private StartupConfigLoader() {
    }

    public static StartupConfig load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return new StartupConfig(
                prefs.getInt("hook_level", 0),
                prefs.getInt("parser_cache_size", 0),
                prefs.getInt("drawable_cache_size", 0),
                prefs.getBoolean("lru_parsers_enabled", false));
    }
}
