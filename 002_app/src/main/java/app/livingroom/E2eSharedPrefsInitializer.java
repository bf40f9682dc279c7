/*
 * Initializes shared preferences at startup and, when end-to-end test mode is on, overwrites
 * preferences from test-supplied JSON before notifying the init listener. The override map is
 * parsed once from the "sharedprefs" value and cached in a static field on ProcessChecker, so
 * later calls reuse it instead of parsing again. A non-empty sandbox override value is written
 * too. The listener's onInitialized call comes last, after initialize and any commits, whether or
 * not test mode is on.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class E2eSharedPrefsInitializer extends BaseInitializer {
    private final ActionLinkHandler initListenerProvider;
    public final FbSharedPreferences preferences;

    public DependencyId getDependencyId() {
        return DependencyId.SHARED_PREFS;
    }

    public void init() {
        this.preferences.initialize();
        // Apply shared preference overrides supplied for end-to-end test runs
        if (ProcessChecker.isEnabled()) {
            Map map = ProcessChecker.sharedPrefOverrides;
            // Parsing happens only on first use; the map is created before reading, so an absent
            // value still leaves an empty map cached.
            if (map == null) {
                ProcessChecker.sharedPrefOverrides = new HashMap();
                String json = ProcessChecker.readValue("sharedprefs", false);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Iterator keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            // Each top-level entry is expected to be a JSON object carrying a
                            // "type" and a "value" string.
                            ProcessChecker.sharedPrefOverrides.put(key, (JSONObject) jsonObject.get(key));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON propagates out of init as an unchecked exception, so the
                        // listener is not notified.
                        throw new RuntimeException("Malformed json for shared preferences", e);
                    }
                }
                map = ProcessChecker.sharedPrefOverrides;
            }
            if (map != null) {
                // All overrides go through one editor and are written by a single commit after the
                // loop.
                PrefsEditor edit = this.preferences.edit();
                for (String key : (Set<String>) map.keySet()) {
                    JSONObject override = (JSONObject) map.get(key);
                    try {
                        String type = override.getString("type");
                        String value = override.getString("value");
                        // The key's first character is dropped before extending the root; for
                        // example key "/a/b" extends the root with "a/b".
                        PrefKey2 prefKey = (PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT).extend(key.substring(1, key.length()));
                        // Types other than these four are skipped silently; a Long or Integer
                        // value that does not parse throws NumberFormatException, which this catch
                        // does not handle.
                        if (type.equals("Boolean")) {
                            edit.putBoolean(prefKey, Boolean.valueOf(value));
                        } else if (type.equals("Long")) {
                            edit.putLong(prefKey, Long.valueOf(value));
                        } else if (type.equals("Integer")) {
                            edit.putInt(prefKey, Integer.valueOf(value));
                        } else if (type.equals("String")) {
                            edit.putString(prefKey, value);
                        }
                    } catch (JSONException e2) {
                        // A missing "type" or "value" field logs and skips only that entry; the
                        // rest still commit.
                        Logger2.logThrowable(LogTags.SHARED_PREFS, e2, "Failed to override shared preference for E2E tests", new Object[0]);
                    }
                }
                edit.commit();
            }
            String sandbox = ProcessChecker.readValue("fb.e2e.sandbox_override", true);
            // A null or empty sandbox value leaves the sandbox preferences untouched.
            if (!(sandbox == null || sandbox.equals(""))) {
                // Both sandbox keys are rebuilt from their paths minus the first character, the
                // same way the override keys are built above.
                String keyString = ((PrefKeyFactory) SandboxPrefKeys.SANDBOX_KEY).path;
                String substring = keyString.substring(1, keyString.length());
                PrefKeyFactory prefKeyFactory = CacheRoot.ROOT;
                PrefKey2 sandboxKey = (PrefKey2) prefKeyFactory.extend(substring);
                keyString = ((PrefKeyFactory) SandboxPrefKeys.TOGGLE_KEY).path;
                substring = keyString.substring(1, keyString.length());
                PrefKey2 toggleKey = (PrefKey2) prefKeyFactory.extend(substring);
                PrefsEditor editor = this.preferences.edit();
                editor.putString(sandboxKey, sandbox);
                // The toggle is set to false in the same commit that stores the sandbox value.
                editor.putBoolean(toggleKey, Boolean.valueOf(false));
                editor.commit();
            }
        }
        ((PrefsInitListener) this.initListenerProvider.get()).onInitialized();
    }

    public E2eSharedPrefsInitializer(FbSharedPreferences fbSharedPreferences, ActionLinkHandler actionLinkHandler) {
        this.preferences = fbSharedPreferences;
        this.initListenerProvider = actionLinkHandler;
    }
}
