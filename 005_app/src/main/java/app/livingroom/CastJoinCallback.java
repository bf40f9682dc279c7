/*
 * Handles the result of joining an existing receiver session. A successful join to the same id as
 * requested stores that id on the manager, and onSessionJoined attaches the players. A successful
 * join to another id clears the persisted session id, and a failed join logs the status code and
 * message; both of these paths then stop all applications.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
* Callback for when application is joined<br>
* <br>
* Make sure the session is the same
*
*
*/
public final class CastJoinCallback implements CastResultCallback {
  public final CastApplicationManager manager;
  public final String sessionId;

  public CastJoinCallback(CastApplicationManager manager, String sessionId) {
    this.manager = manager;
    this.sessionId = sessionId;
  }

  @Override
  public final void onResult(Result result) {
    CastSessionResult sessionResult = (CastSessionResult)result;
    if (sessionResult.getStatus().A00()) {
      final String toId = sessionResult.getSessionId();
      // Only a match with the id this callback was built with counts as rejoining the stored
      // session.
      if (toId.equals(this.sessionId)) {
        CastApplicationManager appManager = manager;
        appManager.sessionId = toId;
        CastApplicationManager.onSessionJoined(appManager, sessionResult);
        return;
      }
      // Joined a different session than the stored one.
      FbSharedPreferences preferences = manager.preferences.prefs;
      preferences.clearPreferences(preferences.B5E(CastPreferences.sessionIdKey));
    } else {
      manager.logger.logCastFailed(
          sessionResult.getStatus().A01,
          "CastApplicationManager.launch:join: " +
          sessionResult.getStatus().A03);
    }
    CastApplicationManager appManager = manager;
    sessionResult.getStatus();
    // Reached on both non-matching paths; the early return above is the only way out without
    // stopping.
    appManager.stopAllApplications();
  }
}
