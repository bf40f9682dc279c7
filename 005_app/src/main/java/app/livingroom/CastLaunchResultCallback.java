/*
 * Handles the result of launching the receiver application. On success it stores the new session
 * id on the manager and runs onSessionJoined to attach the players; on failure it logs the status
 * code and message and stops every application.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;

/**
* Callback for the result of launching the application.
*/
public final class CastLaunchResultCallback implements CastResultCallback {
  public final CastApplicationManager manager;

  public CastLaunchResultCallback(CastApplicationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(Result result) {
    CastSessionResult sessionResult = (CastSessionResult)result;
    if (sessionResult.getStatus().A00()) {
      CastApplicationManager appManager = this.manager;
      // Whatever id the launch returns is accepted, with no comparison to a stored id as in
      // CastJoinCallback.
      appManager.sessionId = sessionResult.getSessionId();
      CastApplicationManager.onSessionJoined(appManager, sessionResult);
      return;
    }
    manager.logger.logCastFailed(
        sessionResult.getStatus().A01,
        "CastApplicationManager.launch: " + sessionResult.getStatus().A03);
    CastApplicationManager appManager = manager;
    sessionResult.getStatus();
    appManager.stopAllApplications();
  }
}
