/*
 * Checks the status of a sent get_experience_state command. A failure, including the code 13
 * status that sendJson builds when the channel throws, is logged with its message and raised as
 * onExperienceError; success needs no action here.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GetExperienceStateCallback implements CastResultCallback {
  public final ReceiverAppPlayer player;

  public GetExperienceStateCallback(ReceiverAppPlayer player) {
    this.player = player;
  }

  @Override
  public final void onResult(Result result) {
    Status status = (Status)result;
    if (!status.A00()) {
      player.castPlayer.logger.logCastFailed(
          status.A01,
          "FbAppPlayer.getExperienceState(): " + status.A03);
      player.castPlayer.callback.onExperienceError();
    }
  }
}
