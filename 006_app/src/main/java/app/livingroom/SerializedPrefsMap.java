/*
 * Loads a map of long keys to int values from one preference string and can wipe it again. load
 * turns the stored text into the volatile map; for example, "5\n2\n7\n3" gives {5=2, 7=3}.
 * clearAndPersist empties the map and removes the preference. Both hold the instance lock, and the
 * map stays null until load first runs.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class SerializedPrefsMap {
    private static final String TAG;
    public volatile HashMap map;
    public PrefKey key;
    public ScopeSnapshot services;

    static {
        TAG = SerializedPrefsMap.class.toString();
    }

    public SerializedPrefsMap(InjectorContext injectorContext, PrefKey prefKey) {
        this.services = new ScopeSnapshot(1, injectorContext);
        this.key = prefKey;
    }

    /**
     * The map is replaced with an empty one before parsing, so a failed or empty load leaves no
     * old entries. Entries are collected locally and copied in only after every line parses.
     */
    public static final void load(SerializedPrefsMap serializedPrefsMap) {
        synchronized (serializedPrefsMap) {
            serializedPrefsMap.map = new HashMap();
            String string2 = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, serializedPrefsMap.services)).getString(serializedPrefsMap.key, null);
            try {
            	ImmutableMap immutableMap;
	            if (string2 == null) {
	                immutableMap = (ImmutableMap) ImmutableMap.of();
	            } else {
	            	HashMap hashMap = new HashMap();
	            	// entries are stored as alternating key and value lines
		            String[] arrstring = string2.split("\\n");
		            int n = arrstring.length;
	                // An odd count yields no entries at all; for example, "5\n2\n7" splits into
	                // three lines. split drops trailing empty strings, so "5\n2\n" still counts as
	                // two lines.
	                if (n % 2 != 0) {
	                    immutableMap = (ImmutableMap) ImmutableMap.of();
	                } else {
			            for (int i = 1; i < n; i += 2) {
			                String string3 = arrstring[i - 1];
			                String string4 = arrstring[i];
			                // Pairs with an empty side are skipped, and a repeated key keeps its
			                // last value.
			                if (!TextUtils.isEmpty(string3) && !TextUtils.isEmpty(string4)) {
			                    hashMap.put(Long.parseLong(string3), Integer.parseInt(string4));
			                }
			            }
		                immutableMap = ImmutableMap.copyOf(hashMap);
	                }
	            }
	            
	            if (immutableMap != null && !immutableMap.isEmpty()) {
	                serializedPrefsMap.map.putAll(immutableMap);
	            }
            } catch (NumberFormatException numberFormatException) {
                // Reached when a key falls outside long range or a value outside int range, or a
                // line is not numeric. The preference is logged and erased, so the next load
                // starts from nothing.
                AppLog.error(TAG,
                		"Error when deserializing preference key type %s",
                		new Object[] { serializedPrefsMap.key.toString(),
                			numberFormatException
                });
                serializedPrefsMap.clearAndPersist();
            }
        }
    }

    public final synchronized void clearAndPersist() {
        // The map is null until load has run once, so this check lets clearing work on a fresh
        // instance.
        if (this.map != null) {
            this.map.clear();
        }
        PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.services)).edit();
        editor.remove(this.key);
        editor.apply();
    }
}
