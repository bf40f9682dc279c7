/*
 * Extends the play and pause controls with a second set of image buttons (play, live, pause, seek
 * back, seek forward). Their visibility, dimming and accessibility follow the playback controller
 * and the listener's canPlay and canGoLive answers. onParamsUpdated reads the LivingRoomKey extra,
 * derives isLivingRoom and then refreshes, which lets refreshControls choose between the pause and
 * live buttons. seekBy and pauseForUser tell the controller about the living room through
 * setLivingRoom. LoadingEventSubscriber attaches hideControlsTask once, and detach removes it and
 * clears loaded.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public class SocialPlayerControlsPlugin extends PlayerControlsPlugin {
   /**
    * True once hideControlsTask has been added to the current player; LoadingEventSubscriber sets
    * it and detach clears it.
    */
   public boolean loaded;
   private final ImageView playButton2;
   private final ImageView liveButton;
   private final ImageView pauseButton2;
   public final ImageView seekBackButton;
   public final ImageView seekForwardButton;
   /**
    * A SeekForwardDisableTask, whose run dims seekForwardButton rather than hiding the controls.
    */
   public final DelayedPlayerTask hideControlsTask;
   /**
    * Hides the inherited pluginContext: code in this class uses this scope, while inherited
    * methods such as onPauseRequested use the parent's.
    */
   public ScopeSnapshot pluginContext;
   /**
    * Derived from livingRoomKey in onParamsUpdated and false until then.
    */
   private boolean isLivingRoom;
   private GSTModelShape1S0000000 livingRoomKey;
   private final LivingRoomStoryListener livingRoomListener;

   /**
    * Dims rather than hides: a disabled button gets alpha 51 of 255 (about 20%), an enabled one
    * 255. From API 16 it uses setImageAlpha and also marks the button important for accessibility
    * (1) or not (2). Older versions only set the alpha through setAlpha. No click listener is
    * touched, so the button stays clickable.
    */
   public static void setButtonEnabled(ImageView button, boolean enabled) {
      int alpha = 255;
      if(Build.VERSION.SDK_INT >= 16) {
         if(!enabled) {
            alpha = 51;
         }

         button.setImageAlpha(alpha);
         if(enabled) {
            button.setImportantForAccessibility(1);
         } else {
            button.setImportantForAccessibility(2);
         }
      } else {
         if(!enabled) {
            alpha = 51;
         }

         button.setAlpha(alpha);
      }

   }

   /**
    * Does nothing without a playback controller. In a living room (flag set and id present) the
    * target starts at the current position and is lowered, with setLivingRoom(id, true), only when
    * the computed position is earlier. For example, current 30000 with computed 40000 gives 30000
    * and no setLivingRoom call, while computed 20000 calls it and seeks to 20000.
    */
   public static void seekBy(SocialPlayerControlsPlugin controls, int offsetMs) {
      if(controls.playbackController != null) {
         int seekPositionMs = controls.getSeekPositionMs(offsetMs);
         String livingRoomId = controls.getLivingRoomId();
         int targetMs;
         if(controls.isLivingRoom && livingRoomId != null) {
            // In a living room a seek never goes past the current position.
            targetMs = (int)controls.playbackController.getCurrentPosition();
            if(seekPositionMs < targetMs) {
               controls.playbackController.setLivingRoom(livingRoomId, true);
               targetMs = seekPositionMs;
            }
         } else {
            targetMs = seekPositionMs;
         }

         // Negative targets are dropped without logging or seeking. Otherwise the current and
         // target positions are logged before seekTo, and checkNotNull throws if no
         // RichVideoPlayer is attached.
         if(targetMs >= 0) {
            ChainingLogger logger = (ChainingLogger)ServiceLocator.getService(1, 25703, controls.pluginContext);
            int currentPositionMs = controls.playbackController.getCurrentPositionMs();
            LogParams params = LogParams.create();
            params.putInt(LogParamKey.of(VisibilityState2.POSITION), currentPositionMs);
            params.putInt(LogParamKey.of(VisibilityState2.SEEK_TARGET), targetMs);
            ChainingLogger.log(logger, VisibilityState2.SEEK, params);
            RichVideoPlayer player = controls.richVideoPlayer;
            Preconditions.checkNotNull(player);
            player.seekTo(targetMs, PlayReason.BY_USER);
         }
      }

   }

   /**
    * Acts only when the controller reports playing, an event bus exists and a living-room id is
    * present; isLivingRoom itself is not checked. The position is read before setLivingRoom(id,
    * false) and is posted with the reason in a DelayedActionRequest.
    */
   public static void pauseForUser(SocialPlayerControlsPlugin controls, PlayReason reason) {
      String livingRoomId = controls.getLivingRoomId();
      boolean playing = false;
      VideoPlayer2 player = controls.playbackController;
      if(player != null) {
         playing = player.isPlaying();
      }

      if(playing && controls.eventBus != null && livingRoomId != null) {
         int positionMs = (int)controls.playbackController.getCurrentPosition();
         controls.playbackController.setLivingRoom(livingRoomId, false);
         controls.eventBus.post(new DelayedActionRequest(positionMs, reason));
      }

   }

   /**
    * Null when the params supplied no key; otherwise the string that A8i(231) returns from the
    * key.
    */
   private String getLivingRoomId() {
      String livingRoomId;
      if(this.livingRoomKey == null) {
         livingRoomId = null;
      } else {
         livingRoomId = this.livingRoomKey.A8i(231);
      }

      return livingRoomId;
   }

   public ViewGroup getViewForFading() {
      return this.controlsContainer;
   }

   /**
    * After the parent detaches, removes hideControlsTask from the player and clears loaded so that
    * the next PlayerStateChangedEvent adds it again. livingRoomListener is removed from the
    * listener, matching the add in onParamsUpdated.
    */
   @Override
   public final void detach() {
      super.detach();
      if(this.richVideoPlayer != null) {
         this.richVideoPlayer.removeListener(this.hideControlsTask);
      }

      this.loaded = false;
      PlaybackListenable listenable = (PlaybackListenable)(PlaybackController2)this.listener;
      if(listenable != null) {
         listenable.removeListener(this.livingRoomListener);
      }

   }

   /**
    * The key and isLivingRoom must be set before refreshControls, which reads them for the pause
    * and live buttons. livingRoomListener is added on every update that finds a listener.
    */
   @Override
   public final void onParamsUpdated(RichVideoPlayerParams params, boolean reload) {
      super.onParamsUpdated(params, reload);
      this.livingRoomKey = (GSTModelShape1S0000000)params.getExtra("LivingRoomKey");
      this.isLivingRoom = ModelBooleanChecker.hasBooleanFlag(this.livingRoomKey);
      this.refreshControls();
      PlaybackListenable listenable = (PlaybackListenable)(PlaybackController2)this.listener;
      if(listenable != null) {
         listenable.addListener(this.livingRoomListener);
      }

   }

   /**
    * Marks the living room on the controller before the parent posts its PauseRequestEvent, then
    * logs the request through ChainingLogger.
    */
   @Override
   public final void onPlayRequested() {
      String livingRoomId = this.getLivingRoomId();
      if(this.playbackController != null && this.isLivingRoom && livingRoomId != null) {
         this.playbackController.setLivingRoom(livingRoomId, true);
      }

      super.onPlayRequested();
      ChainingLogger logger = (ChainingLogger)ServiceLocator.getService(1, 25703, this.pluginContext);
      Integer source = VisibilityState2.POSITION;
      LogParams params = LogParams.create();
      params.putString(LogParamKey.of(VisibilityState2.VISIBLE), LogParamValue.of(source));
      ChainingLogger.log(logger, VisibilityState2.HIDDEN, params);
   }

   /**
    * Runs the parent's refresh first and then, only with a controller, overrides play and pause:
    * pause shows for PLAYING or ATTEMPT_TO_PLAY, and play shows otherwise. In a living room
    * pauseButton2 shows and liveButton is gone; outside one, the reverse.
    */
   @Override
   public final void refreshControls() {
      super.refreshControls();
      PlaybackStatus status = this.playbackController;
      if(status != null) {
         PlayerState2 state = status.getPlayerState();
         ImageView button;
         int visibility;
         if(state != PlayerState2.PLAYING && state != PlayerState2.ATTEMPT_TO_PLAY) {
            this.pauseButton.setVisibility(View.GONE);
            this.playButton.setVisibility(View.VISIBLE);
         } else {
            this.pauseButton.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.GONE);
         }

         button = this.pauseButton2;
         if(this.isLivingRoom) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         button.setVisibility(visibility);
         button = this.liveButton;
         visibility = 0;
         if(this.isLivingRoom) {
            visibility = 8;
         }

         button.setVisibility(visibility);
         // Each button below is dimmed when its action is unavailable: play needs canPlay, live
         // needs canGoLive, and pause needs the controller to be playing.
         button = this.playButton2;
         boolean enabled;
         if(this.listener != null && ((PlaybackController2)this.listener).canPlay()) {
            enabled = true;
         } else {
            enabled = false;
         }

         setButtonEnabled(button, enabled);
         button = this.liveButton;
         enabled = false;
         if(this.listener != null) {
            if(((PlaybackController2)this.listener).canGoLive()) {
               enabled = true;
            }
         }

         setButtonEnabled(button, enabled);
         button = this.pauseButton2;
         enabled = false;
         if(this.playbackController != null) {
            if(this.playbackController.isPlaying()) {
               enabled = true;
            }
         }

         setButtonEnabled(button, enabled);
         // Seek forward stays enabled only while a full 10000 ms step fits before the end. At
         // 49999 of 60000 ms, 59999 < 60000 enables it; at 50000, 60000 is not less, so it is
         // dimmed.
         button = this.seekForwardButton;
         enabled = false;
         if(this.playbackController != null) {
            if(this.playbackController.getCurrentPositionMs() + 10000 < this.playbackController.getVideoDurationMs()) {
               enabled = true;
            }
         }

         setButtonEnabled(button, enabled);
      }

   }

   @Override
   public int getContentView() {
      return 2132280096;
   }

   /**
    * Does nothing below API 16. Passing false marks all seven buttons as not important (2).
    * Passing true applies the rules of refreshControls: play, live, pause and seek forward are
    * important (1) only when enabled there, while seek back and the inherited play and pause
    * buttons are always important.
    */
   public void setPlayerControlsAccessibility(boolean accessible) {
      if(Build.VERSION.SDK_INT >= 16) {
         if(!accessible) {
            this.playButton2.setImportantForAccessibility(2);
            this.liveButton.setImportantForAccessibility(2);
            this.pauseButton2.setImportantForAccessibility(2);
            this.seekBackButton.setImportantForAccessibility(2);
            this.seekForwardButton.setImportantForAccessibility(2);
            super.playButton.setImportantForAccessibility(2);
            super.pauseButton.setImportantForAccessibility(2);
         } else {
            ImageView button = this.playButton2;
            boolean enabled = false;
            if(this.listener != null) {
               if(((PlaybackController2)this.listener).canPlay()) {
                  enabled = true;
               }
            }

            int importance;
            if(enabled) {
               importance = 1;
            } else {
               importance = 2;
            }

            button.setImportantForAccessibility(importance);
            button = this.liveButton;
            enabled = false;
            if(this.listener != null) {
               if(((PlaybackController2)this.listener).canGoLive()) {
                  enabled = true;
               }
            }

            if(enabled) {
               importance = 1;
            } else {
               importance = 2;
            }

            button.setImportantForAccessibility(importance);
            button = this.pauseButton2;
            enabled = false;
            if(this.playbackController != null) {
               if(this.playbackController.isPlaying()) {
                  enabled = true;
               }
            }

            if(enabled) {
               importance = 1;
            } else {
               importance = 2;
            }

            button.setImportantForAccessibility(importance);
            this.seekBackButton.setImportantForAccessibility(1);
            button = this.seekForwardButton;
            enabled = false;
            if(this.playbackController != null) {
               if(this.playbackController.getCurrentPositionMs() + 10000 < this.playbackController.getVideoDurationMs()) {
                  enabled = true;
               }
            }

            if(enabled) {
               importance = 1;
            } else {
               importance = 2;
            }

            button.setImportantForAccessibility(importance);
            super.playButton.setImportantForAccessibility(1);
            super.pauseButton.setImportantForAccessibility(1);
         }

      }
   }

   @Override
   public void setPlayerControlsVisibility(int visibility) {
      // The parent updates the two inherited buttons, or refreshes on VISIBLE, and the container
      // then gets the same visibility, so GONE hides the whole set.
      super.setPlayerControlsVisibility(visibility);
      this.controlsContainer.setVisibility(visibility);
   }

   public SocialPlayerControlsPlugin(Context context) {
      this(context, null);
   }

   public SocialPlayerControlsPlugin(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SocialPlayerControlsPlugin(Context context, AttributeSet attrs, int defStyle) {
      // The parent constructor has already inflated this class's getContentView layout, so the
      // five lookups below find their views in it.
      super(context, attrs, defStyle);
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.pluginContext = new ScopeSnapshot(7, locator);
      LayoutDirectionHelper.setLayoutDirection(super.controlsContainer, 0);
      this.playButton2 = (ImageView)this.findPluginView(2131302530);
      this.liveButton = (ImageView)this.findPluginView(2131301290);
      this.pauseButton2 = (ImageView)this.findPluginView(2131300536);
      this.seekBackButton = (ImageView)this.findPluginView(2131303826);
      this.seekForwardButton = (ImageView)this.findPluginView(2131303828);
      this.playButton2.setOnClickListener(new PlayButtonClickListener(this));
      this.playButton2.setContentDescription(this.getResources().getString(2131832539));
      this.liveButton.setOnClickListener(new LiveClickListener(this));
      this.pauseButton2.setOnClickListener(new PlayPauseClickListener(this));
      this.liveButton.setContentDescription(this.getResources().getString(2131832515));
      this.seekBackButton.setOnClickListener(new SeekBackClickListener(this));
      this.seekBackButton.setContentDescription(this.getResources().getString(2131832565));
      this.seekForwardButton.setOnClickListener(new SeekForwardClickListener(this));
      this.seekForwardButton.setContentDescription(this.getResources().getString(2131832566));
      this.subscribeEvents(new LoadingEventSubscriber(this), new SocialControlsVisibilitySubscriber(this), new ScaleAnimationBinder(this));
      // 10000 is passed as the task's delay; LoadingEventSubscriber adds the task to the player
      // later.
      this.hideControlsTask = new SeekForwardDisableTask(this, 10000);
      this.livingRoomListener = new LivingRoomStoryListener(this);
      AutoplayConfig autoplayConfig = (AutoplayConfig)ServiceLocator.getService(5, 25700, this.pluginContext);
      boolean hideSeekButtons;
      // The seek buttons are hidden when either of the two gatekeeper checks, read through the
      // autoplay config's injector, is enabled.
      if(!((GatekeeperStore)ServiceLocator.getService(0, 41425, autoplayConfig.injector)).isEnabled(284150742257282L) && !((GatekeeperStore)ServiceLocator.getService(0, 41425, autoplayConfig.injector)).isEnabled(284150742322819L)) {
         hideSeekButtons = false;
      } else {
         hideSeekButtons = true;
      }

      if(hideSeekButtons) {
         // INVISIBLE hides the buttons but keeps their layout space.
         this.seekBackButton.setVisibility(View.INVISIBLE);
         this.seekForwardButton.setVisibility(View.INVISIBLE);
      }

   }
}
