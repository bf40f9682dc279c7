/*
 * Shows a play and a pause image button over a video and keeps the one matching the player state
 * visible. The constructor inflates the layout from getContentView, finds the buttons and
 * registers PlaybackStateSubscriber and ButtonsHideSubscriber. State events then flow into
 * updatePlayState, which toggles the buttons but does not store the state itself. Clicks route to
 * onPauseRequested from the play button and onPlayRequested from the pause button, and both post
 * events on the eventBus.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class PlayerControlsPlugin extends ControllablePlugin {
   /**
    * Last state stored by PlaybackStateSubscriber; updatePlayState reads it as the previous state.
    */
   public PlayerState2 playerState;
   /**
    * Scope for the ServiceLocator lookups made here. Subclasses that declare their own
    * pluginContext hide this field, but methods of this class keep reading this one.
    */
   public ScopeSnapshot pluginContext;
   public final ImageButton pauseButton;
   public final ImageButton playButton;
   public final ViewGroup controlsContainer;

   /**
    * Prefers the attached controller's state. Without a controller it asks pluginSpec by
    * currentParamsKey and origin when the feature flag is on. It falls back to UNPREPARED when the
    * flag is off or any of those three is null.
    */
   private final PlayerState2 getPlayerState() {
      PlaybackStatus status = this.playbackController;
      if(status != null) {
         return status.getPlayerState();
      } else if(((VideoFeatureFlags)ServiceLocator.getService(0, 32988, this.pluginContext)).isEnabled()) {
         ComponentAction spec = this.pluginSpec;
         PlayerOrigin origin = this.playerOrigin;
         String paramsKey = this.currentParamsKey;
         return spec != null && paramsKey != null && origin != null?spec.getPlayerState(paramsKey, origin):PlayerState2.UNPREPARED;
      } else {
         return PlayerState2.UNPREPARED;
      }
   }

   @Override
   public final void onStop() {
      // When resetOnStop is set, the buttons are pushed through updatePlayState with UNPREPARED
      // before the parent's stop runs.
      if(((VideoFeatureFlags)ServiceLocator.getService(0, 32988, this.pluginContext)).resetOnStop) {
         this.updatePlayState(PlayerState2.UNPREPARED, null);
      }

      super.onStop();
   }

   /**
    * Does nothing without an event bus. Unless the gatekeeper check passes, the pause button is
    * hidden right away, and then a PauseRequestEvent with BY_USER is posted.
    */
   public void onPlayRequested() {
      if(this.eventBus != null) {
         if(!((GatekeeperStore)ServiceLocator.getService(1, 41425, this.pluginContext)).isEnabled(288286794850318L)) {
            this.pauseButton.setVisibility(View.GONE);
         }

         this.eventBus.post(new PauseRequestEvent(PlayReason.BY_USER));
      }

   }

   /**
    * Does nothing without an event bus. The PendingPlayAction carries the spec's position for the
    * current params when the flag is on and spec, key and origin are all set; otherwise it carries
    * -1. A ControlsVisibilityRequestEvent with AUTO is posted after the action.
    */
   public void onPauseRequested() {
      if(this.eventBus != null) {
         if(!((GatekeeperStore)ServiceLocator.getService(1, 41425, this.pluginContext)).isEnabled(288286794850318L)) {
            this.playButton.setVisibility(View.GONE);
         }

         PendingPlayAction action;
         if(((VideoFeatureFlags)ServiceLocator.getService(0, 32988, this.pluginContext)).isEnabled()) {
            ComponentAction spec = this.pluginSpec;
            String paramsKey = this.currentParamsKey;
            PlayerOrigin origin = this.playerOrigin;
            if(spec != null && paramsKey != null && origin != null) {
               action = new PendingPlayAction(PlayReason.BY_USER, spec.getPositionMs(paramsKey, origin));
            } else {
               action = null;
            }
         } else {
            action = null;
         }

         if(action == null) {
            action = new PendingPlayAction(PlayReason.BY_USER, -1);
         }

         this.eventBus.post(action);
         this.eventBus.post(new ControlsVisibilityRequestEvent(ControlsVisibility.AUTO));
      }

   }

   /**
    * Passing null for both arguments makes updatePlayState read the state through getPlayerState.
    * The call is skipped when neither a controller nor the flag can supply a state.
    */
   public void refreshControls() {
      if(this.playbackController != null || ((VideoFeatureFlags)ServiceLocator.getService(0, 32988, this.pluginContext)).isEnabled()) {
         this.updatePlayState(null, null);
      }

   }

   /**
    * A null state is filled in from getPlayerState. Enum constants with ordinal 2 or 3 show pause
    * and hide play, and every other state does the reverse.
    */
   public void updatePlayState(PlayerState2 state, PlayReason reason) {
      if(state == null) {
         state = this.getPlayerState();
      }

      switch(state.ordinal()) {
      case 2:
      case 3:
         this.pauseButton.setVisibility(View.VISIBLE);
         this.playButton.setVisibility(View.GONE);
         break;
      default:
         this.pauseButton.setVisibility(View.GONE);
         this.playButton.setVisibility(View.VISIBLE);
      }

      // Changes made by the seekbar are not announced. Event type 8 is a focus event: going from
      // ATTEMPT_TO_PAUSE to PAUSED focuses the play button, and going from any other state to
      // PLAYING focuses the pause button.
      if(reason != PlayReason.BY_SEEKBAR_CONTROLLER) {
         PlayerState2 previousState = this.playerState;
         if(previousState == PlayerState2.ATTEMPT_TO_PAUSE && state == PlayerState2.PAUSED) {
            this.playButton.sendAccessibilityEvent(8);
         } else if(previousState != PlayerState2.PLAYING && state == PlayerState2.PLAYING) {
            this.pauseButton.sendAccessibilityEvent(8);
         }
      }

   }

   public int getContentView() {
      return 2132216147;
   }

   @Override
   public String getLogContextTag() {
      return "VideoControlPlugin";
   }

   /**
    * 0 is View.VISIBLE. Rather than showing both buttons, it reruns refreshControls so only the
    * button matching the state appears; any other value is applied to both buttons directly.
    */
   public void setPlayerControlsVisibility(int visibility) {
      if(visibility == 0) {
         this.refreshControls();
      } else {
         this.playButton.setVisibility(visibility);
         this.pauseButton.setVisibility(visibility);
      }

   }

   public PlayerControlsPlugin(Context context) {
      this(context, null);
   }

   public PlayerControlsPlugin(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * getContentView can be overridden, so a subclass's layout is inflated here and must contain
    * the three IDs looked up below. The play button gets PauseClickListener and the pause button
    * gets PlayClickListener.
    */
   public PlayerControlsPlugin(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.pluginContext = new ScopeSnapshot(2, locator);
      this.setContentView(this.getContentView());
      this.subscribeEvents(new PlaybackStateSubscriber(this), new ButtonsHideSubscriber(this));
      this.playButton = (ImageButton)this.findPluginView(2131304961);
      this.pauseButton = (ImageButton)this.findPluginView(2131304959);
      this.controlsContainer = (ViewGroup)this.findPluginView(2131297848);
      this.playButton.setOnClickListener(new PauseClickListener(this));
      this.pauseButton.setOnClickListener(new PlayClickListener(this));
   }
}
