/*
 * Disables seekForwardButton of a SocialPlayerControlsPlugin when run, acting as the
 * hideControlsTask that LoadingEventSubscriber adds to the player. The constructor hands the delay
 * and true to DelayedPlayerTask. When the playback config flag is on, run posts a HideButtonsTask
 * to the main-thread executor; otherwise it disables the button on the calling thread.
 */
package app.livingroom;

import android.widget.ImageView;

import com.google.common.base.Preconditions;

public final class SeekForwardDisableTask extends DelayedPlayerTask {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.plugins.SocialPlayerControlButtonsPlugin$6";
   public final SocialPlayerControlsPlugin controlsPlugin;

   public SeekForwardDisableTask(SocialPlayerControlsPlugin controlsPlugin, int delayMs) {
      super(delayMs, true);
      this.controlsPlugin = controlsPlugin;
   }

   @Override
   public final void run() {
      if(((ExperimentConfig3)((PlaybackConfig)ServiceLocator.getService(2, 33134, this.controlsPlugin.pluginContext)).config).isEnabled(284146446962270L)) {
         ((MainThreadExecutor2)ServiceLocator.getService(3, 17994, this.controlsPlugin.pluginContext)).execute(new HideButtonsTask(this));
      } else {
         ImageView button = this.controlsPlugin.seekForwardButton;
         Preconditions.checkNotNull(button);
         SocialPlayerControlsPlugin.setButtonEnabled(button, false);
      }

   }
}
