package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class LoggedOutReceiver implements BroadcastReceiverCallback {
    public FbSharedPreferences prefs;

    /**
     * Sets the remote-logout flag only once the prefs store is initialized. Prefs are looked up
     * again on each broadcast, and the callback is not used.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent, final PendingResult2 callback) {
        this.prefs = PrefsProvider.get(ServiceLocator.get(context));
        if (this.prefs.isInitialized()) {
            final PrefsEditor edit = this.prefs.edit();
            edit.putBoolean(LoggedOutPrefs.loggedOutKey, true);
            edit.commit();
        }
    }
}
