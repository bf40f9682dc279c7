/*
 * Hands out one ConfigValue per section name, each over its own private preference file, and
 * caches it so every later lookup of that name returns the same wrapper. The executor is only held
 * here for callers to use.
 */
package app.livingroom;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The light shared preferences (33981): named sections, each a preference file of its own under
 * the "light_prefs_" prefix. The executor is where LightPrefsModule preloads them.
 */
public final class ConfigStore2 {
    private final Context context;
    public final ExecutorService executor;
    private final Map<String, ConfigValue> sections = new HashMap<>();

    public ConfigStore2(Context context, ExecutorService executor) {
        // Prefers the application context and falls back to the given one when it has none; the
        // cached sections can outlive any single screen.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = executor;
    }

    /**
     * Synchronized so two threads asking for the same new name cannot both create and store a
     * wrapper. The first call for a name opens its file, and later calls return the cached one.
     */
    public final synchronized ConfigValue section(String name) {
        ConfigValue section = this.sections.get(name);
        if (section == null) {
            section = new ConfigValue(this.context.getSharedPreferences("light_prefs_" + name, Context.MODE_PRIVATE));
            this.sections.put(name, section);
        }
        return section;
    }

    /**
     * get, forKey, getSection and getConfig all delegate to section, so they share its cache.
     */
    public final ConfigValue get(String name) {
        return section(name);
    }

    public final ConfigValue forKey(String name) {
        return section(name);
    }

    public final ConfigValue getSection(String name) {
        return section(name);
    }

    public final ConfigValue getConfig(String name) {
        return section(name);
    }
}
