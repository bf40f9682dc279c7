package app.livingroom;

import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the tab bar's configuration, a JSON object whose "tabs" array lists the tabs in order. A
 * parsed list is kept under the key buildKey gives, so a config read again is not parsed again.
 */
public final class TabConfigParser {
    private final Map<String, ImmutableList> parsed = new HashMap<>();

    public TabConfigParser(InjectorContext injector) {
    }

    /** The key a config's tabs are kept under: where it was read from, and its text. */
    public final String buildKey(String config, String source, String tag) {
        return source + ":" + config;
    }

    /**
     * The config's tabs, each the JSON text of its entry; null when the config does not parse, which
     * is logged under tag with the source it was read from.
     */
    public final synchronized ImmutableList parseTabs(String key, String config, String source, String tag) {
        ImmutableList tabs = this.parsed.get(key);
        if (tabs != null) {
            return tabs;
        }
        try {
            JSONArray entries = new JSONObject(config).getJSONArray("tabs");
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < entries.length(); i++) {
                builder.add(entries.get(i).toString());
            }
            tabs = builder.build();
        } catch (JSONException e) {
            Logger2.w(tag, "Tab config from " + source + " does not parse", e);
            return null;
        }
        this.parsed.put(key, tabs);
        return tabs;
    }
}
