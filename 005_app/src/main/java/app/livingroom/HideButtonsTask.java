/*
 * Runs on the main-thread executor for SeekForwardDisableTask and dims the plugin's
 * seekForwardButton through setButtonEnabled(false). checkNotNull throws if that button is null,
 * and the dimmed button stays clickable.
 */
package app.livingroom;

import android.widget.ImageView;

import com.google.common.base.Preconditions;

public final class HideButtonsTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.plugins.SocialPlayerControlButtonsPlugin$6$1";
   public final SeekForwardDisableTask parentTask;

   public HideButtonsTask(SeekForwardDisableTask parentTask) {
      this.parentTask = parentTask;
   }

   @Override
   public final void run() {
      ImageView button = this.parentTask.controlsPlugin.seekForwardButton;
      Preconditions.checkNotNull(button);
      SocialPlayerControlsPlugin.setButtonEnabled(button, false);
   }
}
