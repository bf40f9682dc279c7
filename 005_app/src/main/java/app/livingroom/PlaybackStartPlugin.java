/*
 * Adds a TV-playback step to the play button's request: after the inherited onPauseRequested posts
 * its action, the video may be handed to TvAvailabilityHelper. A player at or before position 0
 * starts TV playback for that player directly. Otherwise, when the experiment is enabled and spec,
 * params, content id and origin are all available, TV playback starts once the spec reports no
 * remaining time.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class PlaybackStartPlugin extends PlayerControlsPlugin {
   public ScopeSnapshot pluginContext;

   @Override
   public final void onPauseRequested() {
      super.onPauseRequested();
      RichVideoPlayer player = this.richVideoPlayer;
      // A missing player skips this branch and falls through to the experiment check.
      if(player != null && player.getCurrentPositionMs() <= 0) {
         ((TvAvailabilityHelper)ServiceLocator.getService(0, 32902, this.pluginContext)).startTvPlaybackFor(this.richVideoPlayer);
      } else if(((ExperimentsHolder)ServiceLocator.getService(1, 32777, this.pluginContext)).enabled) {
         ComponentAction spec = this.pluginSpec;
         if(spec != null) {
            RichVideoPlayerParams params = this.richVideoPlayerParams;
            if(params != null) {
               String contentId = params.getContentId();
               PlayerOrigin origin = this.playerOrigin;
               // A remaining time of 0 or less triggers the start; a positive remainder leaves
               // playback as it is.
               if(contentId != null && origin != null && spec.getRemainingMs(contentId, origin) <= 0) {
                  TvAvailabilityHelper tvHelper = (TvAvailabilityHelper)ServiceLocator.getService(0, 32902, this.pluginContext);
                  RichVideoPlayerParams currentParams = this.richVideoPlayerParams;
                  PlayerOrigin currentOrigin = this.playerOrigin;
                  ComponentAction currentSpec = this.pluginSpec;
                  // The spec answers from the player pool or, without it, the active controller.
                  PlayerType playerType = currentSpec.getPlayerType(contentId, origin);

                  // The remaining time is queried again for this argument, and the start position
                  // is passed alongside it.
                  tvHelper.startTvPlayback(currentParams, currentOrigin, playerType, this.pluginSpec.getStartMs(contentId, origin), this.pluginSpec.getRemainingMs(contentId, origin));
               }
            }
         }
      }

   }

   public PlaybackStartPlugin(Context context) {
      this(context, null);
   }

   public PlaybackStartPlugin(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PlaybackStartPlugin(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.pluginContext = new ScopeSnapshot(2, locator);
   }
}
