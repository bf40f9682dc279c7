package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.UUID;

/**
 * The id of this app install's registration, made once and kept in prefs; contact point
 * requests send it so the server can tie them together.
 */
public final class RegistrationInstanceProvider {
    private static final PrefKey2 KEY = CacheRoot.ROOT.extend("registration/instance_id");

    private RegistrationInstanceProvider() {
    }

    public static synchronized String getRegistrationInstance(InjectorLike injector) {
        FbSharedPreferences prefs = PrefsProvider.getInstance(injector);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
