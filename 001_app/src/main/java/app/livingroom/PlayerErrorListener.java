/*
 * On a playback error, releases and clears the holder's MediaPlayer in the same way as the
 * completion listener. Returning true tells MediaPlayer that the error was handled, so the
 * completion callback does not follow.
 */
package app.livingroom;

import android.media.MediaPlayer;

// Handles playback errors.
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  public final PlayerHolder2 holder;

  public PlayerErrorListener(PlayerHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    if (holder.player != null) {
      holder.player.release();
      holder.player = null;
    }
    return true;
  }
}
