/*
 * Variant of PlayerControlsPlugin that hides both the play and pause buttons once playback is
 * complete and uses the parent's refresh otherwise. checkNotNull requires a playback controller on
 * every refresh.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.google.common.base.Preconditions;

public class PlaybackCompleteControlsPlugin extends PlayerControlsPlugin {
   @Override
   public final void refreshControls() {
      Preconditions.checkNotNull(this.playbackController);
      if(this.playbackController.getPlayerState() == PlayerState2.PLAYBACK_COMPLETE) {
         // GONE is applied to the buttons directly, whereas passing VISIBLE would call
         // refreshControls again.
         this.setPlayerControlsVisibility(View.GONE);
      } else {
         super.refreshControls();
      }
   }

   public PlaybackCompleteControlsPlugin(Context context) {
      super(context, null);
   }

   public PlaybackCompleteControlsPlugin(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public PlaybackCompleteControlsPlugin(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }
}
