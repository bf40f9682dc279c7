/*
 * Checks the status of the launch command that CastMessageHandler sends after a version response.
 * On failure, including the code 13 status built by sendJson when the channel throws, it logs the
 * code and message and raises onExperienceError; success does nothing.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
* Callback for when experience launch command is sent to cast device.
*/
public final class LaunchExperienceCallback implements CastResultCallback {
  public final ReceiverAppPlayer player;

  public LaunchExperienceCallback(ReceiverAppPlayer player) {
    this.player = player;
  }

  @Override
  public final void onResult(Result result) {
    Status status = (Status)result;
    if (!status.A00()) {
      player.castPlayer.logger.logCastFailed(
          status.A01,
          "FbAppPlayer.launchExperience(): " + status.A03);
      player.castPlayer.callback.onExperienceError();
    }
  }
}
