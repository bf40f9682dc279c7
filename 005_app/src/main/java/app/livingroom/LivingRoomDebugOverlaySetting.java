/*
 * Reads a boolean preference stored under livingroom/debug_overlay_enabled through the preferences
 * service each time it is asked; an unset key reads as false.
 */
package app.livingroom;

import android.database.sqlite.SQLiteFullException;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class LivingRoomDebugOverlaySetting {
    public static final PrefKey2 debugOverlayEnabledKey = (PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.root).child("livingroom/")).child("debug_overlay_enabled");
    private ScopeSnapshot injector;

    public LivingRoomDebugOverlaySetting(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
    }

    public final boolean isDebugOverlayEnabled() {
        try {
            // The service is looked up on every call, so a changed preference shows on the next
            // read without rebuilding this object.
            return ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.injector)).getBoolean(debugOverlayEnabledKey, false);
        } catch (SQLiteFullException e) {
            // A full preferences database reads as disabled.
            return false;
        }
    }
}
