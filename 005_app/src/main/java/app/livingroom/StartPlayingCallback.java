/*
 * Checks the status of the play_video command sent by startPlaying. A failure, including the code
 * 13 status built when the channel throws, is logged with its message and raised as
 * onPlaybackError; success does nothing.
 */
package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StartPlayingCallback implements CastResultCallback {
  public final ReceiverAppPlayer player;

  public StartPlayingCallback(ReceiverAppPlayer player) {
    this.player = player;
  }

  @Override
  public final void onResult(Result result) {
    Status status = (Status)result;
    if (!status.A00()) {
      player.castPlayer.logger.logCastFailed(
        status.A01,
        "FbAppPlayer.startPlaying(): " + status.A03
      );
      player.castPlayer.callback.onPlaybackError();
    }
  }
}
