package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Told whether the receiver stopped the application session. A stopped session is forgotten; a
 * failure is logged and the stored session id is kept.
 */
public final class StopApplicationCallback implements CastResultCallback {
    public final CastApplicationManager manager;

    public StopApplicationCallback(CastApplicationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Result result) {
        Status status = result.getStatus();
        if (!status.A00()) {
            manager.logger.logCastFailed(status.A01, "CastApplicationManager.stopApplication: " + status.A03);
            return;
        }
        manager.sessionId = null;
        FbSharedPreferences preferences = manager.preferences.prefs;
        preferences.clearPreferences(preferences.B5E(CastPreferences.sessionIdKey));
    }
}
