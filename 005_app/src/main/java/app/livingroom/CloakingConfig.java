package app.livingroom;

import com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cloaking-detection sampling the in-app browser follows: host patterns always checked and
 * host patterns with rates of their own, read once from the copy stored in the preferences as
 * JSON ({"whitelist": [...], "sampling_rates": {pattern: rate}}). Hosts sampled at a custom rate
 * join allowlistedHosts, which then use the default rate for the rest of the process.
 */
public final class CloakingConfig {
    public static final PrefKey SAMPLING_PREF = PrefKeys.ROOT.extend("browser/cloaking_sampling");
    private static CloakingConfig sInstance;

    private final FbSharedPreferences prefs;
    public boolean loaded;
    /** Null until loaded, and when no sampling data is stored. */
    public CloakingSamplingOmnistoreData omnistoreData;
    public final Set<String> allowlistedHosts = Collections.synchronizedSet(new HashSet<String>());

    public CloakingConfig(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized CloakingConfig getInstance(InjectorContext injector) {
        if (sInstance == null) {
            sInstance = new CloakingConfig(PrefsProvider.getInstance(injector));
        }
        return sInstance;
    }

    /** Reads the stored sampling data; malformed data is logged and leaves no data. */
    public static void load(CloakingConfig config) {
        config.loaded = true;
        String json = config.prefs.getString(SAMPLING_PREF, null);
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            List<String> whitelist = new ArrayList<>();
            JSONArray patterns = object.optJSONArray("whitelist");
            if (patterns != null) {
                for (int i = 0; i < patterns.length(); i++) {
                    whitelist.add(patterns.getString(i));
                }
            }
            Map<String, Double> rates = new HashMap<>();
            JSONObject rateObject = object.optJSONObject("sampling_rates");
            if (rateObject != null) {
                JSONArray names = rateObject.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    String pattern = names.getString(i);
                    rates.put(pattern, rateObject.getDouble(pattern));
                }
            }
            config.omnistoreData = new CloakingSamplingOmnistoreData(whitelist, rates);
        } catch (JSONException e) {
            DebugLog.e("CloakingConfig", "Malformed cloaking sampling data", e);
        }
    }
}
