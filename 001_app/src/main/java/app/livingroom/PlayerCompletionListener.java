/*
 * Releases the MediaPlayer held by PlayerHolder2 when playback completes and clears the reference,
 * so the holder does not keep a released player. A null player is ignored, which covers a second
 * callback.
 */
package app.livingroom;

import android.media.MediaPlayer;

// Handles completion of playback.
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  public final PlayerHolder2 holder;

  public PlayerCompletionListener(PlayerHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    if (holder.player != null) {
      holder.player.release();
      holder.player = null;
    }
  }
}
