/*
 * Checks the status of a playFirst command: a failure is logged with its code and message and
 * raised as onPlaybackError on the player callback, and a successful status is ignored.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class PlayFirstCallback implements CastResultCallback {

  public final ReceiverAppPlayer player;

  public PlayFirstCallback(ReceiverAppPlayer player) {
    this.player = player;
  }

  @Override
  public final void onResult(Result result) {
    Status status = (Status)result;
    if (!status.A00()) {
      player.castPlayer.logger.logCastFailed(
          status.A01,
          "FbAppPlayer.playFirst(): " + status.A03);
      player.castPlayer.callback.onPlaybackError();
    }
  }
}
