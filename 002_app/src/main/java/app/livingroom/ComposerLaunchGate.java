package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds features back while the app runs in a restricted (read-only) mode (binding 33985). The
 * server hands the mode's configs in, one per feature key; a feature with an enabled config is
 * held: launch shows the config's explanation instead of the feature and reports that it took
 * over. With no config for a feature (the usual case, and always without the server), nothing is
 * held.
 */
public class ComposerLaunchGate {
    public final InjectorLike injector;
    public final Map<String, JSONObject> configs = new ConcurrentHashMap<>();

    public ComposerLaunchGate(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * True when the mode holds the groups tab back; its explanation is then shown in context in
     * place of the tab.
     */
    public boolean shouldLaunch(Context context) {
        JSONObject config = findConfig(this, new String[]{"groups_tab"}, false);
        return config != null && launch(this, context, "GROUPS_TAB", config, "groups_tab");
    }

    /**
     * True when the mode holds surface's feature back (its key is surface in lower case); its
     * explanation is then shown in context in place of the feature. A bypassed restriction holds
     * nothing.
     */
    public boolean canLaunch(Context context, String surface, boolean restrictionBypassed) {
        if (restrictionBypassed) {
            return false;
        }
        String key = surface.toLowerCase(Locale.US);
        JSONObject config = findConfig(this, new String[]{key}, false);
        return config != null && launch(this, context, surface, config, key);
    }

    /** Keeps config as the restriction of feature key, in place of any before. */
    public void setConfig(String key, JSONObject config) {
        this.configs.put(key, config);
    }

    /** The config of the first of keys that has one: only an enabled one unless includeDisabled. */
    public static JSONObject findConfig(ComposerLaunchGate gate, String[] keys, boolean includeDisabled) {
        for (String key : keys) {
            JSONObject config = gate.configs.get(key);
            if (config != null && (includeDisabled || config.optBoolean("enabled", true))) {
                return config;
            }
        }
        return null;
    }

    /**
     * Shows the config's title and message where surface would have opened feature key, and
     * returns true; returns false when there is no context to show it in.
     */
    public static boolean launch(ComposerLaunchGate gate, Context context, String surface, JSONObject config, String key) {
        if (context == null) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setTitle(config.optString("title", surface))
                .setMessage(config.optString("message", key))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }
}
