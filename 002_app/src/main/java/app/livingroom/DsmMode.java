package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Data saver mode: enabled by the user's setting, and active while enabled on a metered
 * connection, where it saves data.
 */
public final class DsmMode {
    public final ScopeSnapshot scope;
    private final Context context;

    public DsmMode(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        this.context = ContextProvider.getApplicationContext(injectorContext);
    }

    public final boolean isDsmModeEnabled() {
        return ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scope)).getBoolean(DataSaverPrefs.dataSavingsModeEnabled, false);
    }

    public final boolean isDsmModeActive() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return isDsmModeEnabled() && connectivityManager != null && connectivityManager.isActiveNetworkMetered();
    }
}
