/*
 * Runs a social video player screen through one root controller that builds many child controllers
 * and steers their lifecycle. The constructor creates each child from parts of the player view and
 * from providers looked up in a service scope. Some children exist only when the view has a
 * matching pager or a feature check passes. onLoad, onReload, onBind and onUnload pass the same
 * ContainerState to each child in a fixed order and skip the optional ones that are null. The
 * state's one-shot playback options are read during these passes and reset at the end of each. A
 * chaining funnel on the chaining logger is started with entry tags in onLoad and closed in
 * onUnload, and buildNextState derives the state for the next video in a chain.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.HashMap;
import java.util.Set;

/**
 * Children that depend on optional view parts or feature checks (gated, up-next, rebound, chain
 * and the held live loader) can be null, so the lifecycle methods test them before forwarding any
 * call.
 */
public final class SocialPlayerRootController extends SocialPlayerController implements Bindable {
   /**
    * Null until onLoad runs with the openChain option set; each such load replaces it with a new
    * instance, and onUnload unloads it only if it is bound.
    */
   public ChainController chainController;
   /**
    * Scope through which shared services are fetched on demand; the up-next collection, chaining
    * logger and chaining session controller are looked up through it each time rather than kept in
    * fields.
    */
   public ScopedProvider serviceScope;
   /**
    * The chain provider is kept as a field because the chain controller is only created later, in
    * onLoad, not in the constructor.
    */
   private final APAProviderShape0S0000000 chainControllerProvider;
   private final APAProviderShape0S0000000 sizeControllerProvider;
   private final APAProviderShape0S0000000 storyControllerProvider;
   private final APAProviderShape0S0000000 dismissControllerProvider;
   public final SocialPlayerView socialPlayerView;
   /**
    * Null unless the feature check in the constructor returns true.
    */
   private final GatedSocialPlayerController gatedController;
   private final RootControllerDelegate rootDelegate;
   private final MediaCoordinator mediaCoordinator;
   public final PlaybackController playbackController;
   /**
    * Read once at construction; onPageSelected asks the same config method again through the size
    * controller's injector instead of reading this field.
    */
   public final boolean useBottomSnap;
   private final ParentVideoLoadController seekController;
   public final OverlayController overlayController;
   public final ComposedVideoPlayer composedVideoPlayer;
   public final CommentsController commentsController;
   private final VideoChainingController videoChainingController;
   /**
    * Null when the view has no video pager; the size controller then gets the video player
    * controller as its second tray instead.
    */
   public final UpNextController upNextController;
   /**
    * Null when the view has no rebound pager.
    */
   public final ReboundController reboundController;
   public final SocialPlayerVideoPlayerController videoPlayerController;
   private final SocialPlayerStoryController storyController;
   public final SocialPlayerSizeController sizeController;
   private final DismissController dismissController;
   /**
    * Either the ad-break tray factory or the context-card content controller, chosen once in the
    * constructor by an autoplay config flag.
    */
   private final SocialPlayerController adBreakController;
   private final InfoController infoController;
   private final ChainingBarPlugin chainingBarPlugin;
   private final UpNextStubController upNextStubController;
   private final BottomBarController bottomBarController;
   public final AudioOverlayController audioOverlayController;
   /**
    * Passed in by the caller and possibly null; it is loaded, reloaded and unloaded last.
    */
   public final SocialPlayerLiveVideoLoaderController sessionHolder;

   /**
    * Builds the container state for the video in feedProps from the current state, carrying over
    * chaining ids, tray size, player origin, entry data and session id. It has side effects: it
    * writes the live player's position into the current state's PlaybackPosition, which the new
    * state then shares, and it records whether the player is playing.
    */
   public static ContainerState buildNextState(
      SocialPlayerRootController controller,
      ContainerState state,
      FeedProps feedProps,
      FeedbackLoggingParams loggingParams,
      int positionInFeed,
      int unitPosition,
      PlayReason playReason,
      boolean resetChain,
      boolean fromUserAction
   ) {
      String originVideoId = null;
      String channelId = null;
      String channelType = null;
      String channelEntryPoint = null;
      String chainingSessionId = null;
      String trackingData = null;
      VideoPlayerParams videoPlayerParams = state.richVideoPlayerParams.videoPlayerParams;
      GraphQLMedia media = PlayerMarker.getMedia(feedProps);
      // Chaining data saved with the previous video; when it is absent, every carried id stays
      // null and the chain starts at this video.
      VideoChainingParams previousParams = (VideoChainingParams) state.richVideoPlayerParams.getParam("VideoChainingParamsKey");
      if (previousParams != null) {
         chainingSessionId = previousParams.chainingSessionId;
         channelId = previousParams.channelId;
         channelType = previousParams.channelType;
         channelEntryPoint = previousParams.channelEntryPoint;
         originVideoId = previousParams.originVideoId;
         trackingData = previousParams.trackingData;
      }

      String videoId = media.AId();
      String currentVideoId = state.videoId;
      boolean isNewVideo = !StringUtil.equal(currentVideoId, videoId);

      // Dropping the origin restarts the chain at this video: with a previous origin A and a new
      // video B, resetChain gives origin B, and without it A is kept.
      if (resetChain) {
         originVideoId = null;
      }

      // The id has already been compared above, but this check makes a missing id fail here,
      // before any params object is built.
      Preconditions.checkNotNull(videoId, "videoId is required for building");
      String chainOrigin = originVideoId == null ? videoId : originVideoId;
      VideoChainingParams chainingParams = new VideoChainingParams(videoId, chainOrigin, channelId, channelType, channelEntryPoint, chainingSessionId, trackingData);
      boolean continuesSameVideo;
      // Only a state marked as a continuation can continue, and only with the same video id; any
      // other case gives false.
      if (state.isContinuation) {
         continuesSameVideo = StringUtil.equal(videoId, currentVideoId);
      } else {
         continuesSameVideo = false;
      }

      PlaybackPosition position = state.playbackPosition;
      // The position object comes from the old state and is changed in place, so the snapshot of
      // the current and last start position is visible through both states.
      if (state.hasActivePlayback()) {
         position.currentPositionMs = controller.socialPlayerView.getVideoPlayer().getCurrentPositionMs();
         position.lastStartPositionMs = controller.socialPlayerView.getVideoPlayer().getLastStartPosition();
      }

      boolean isPlaying = controller.socialPlayerView.getVideoPlayer().isPlaying();
      ImmutableMap extras;
      // When the media has an id, the extras are copied and position_in_channel is set to this
      // video's index in the up-next list; otherwise the old extras are reused unchanged.
      if (PlayerMarker.getMedia(feedProps).AId() != null) {
         ImmutableMap previousExtras = videoPlayerParams.getExtras();
         HashMap updatedExtras = new HashMap<>(previousExtras);
         String mediaId = PlayerMarker.getMedia(feedProps).AId();
         ImmutableList items = ((UpNextCollection) ServiceLocator.get(6, 25698, controller.serviceScope)).items;
         // Index of this video in the up-next list, or -1 if it is not there.
         int positionInChannel = 0;

         // Linear search: for items [X, B, Y] and media B the index is 1; an empty list or an id
         // not in the list ends with -1, which is stored as the string "-1".
         while (true) {
            if (positionInChannel >= items.size()) {
               positionInChannel = -1;
               break;
            }

            String itemId = PlayerMarker.getStoryMedia(((UpNextStoryItem) items.get(positionInChannel)).getStory()).AId();
            // Any up-next item whose media has no id stops the whole build with a
            // NullPointerException.
            Preconditions.checkNotNull(itemId);
            if (mediaId.equals(itemId)) {
               break;
            }

            positionInChannel++;
         }

         // put replaces any position_in_channel value carried over in the old extras.
         updatedExtras.put("position_in_channel", String.valueOf(positionInChannel));
         ImmutableMap.Builder builder = new ImmutableMap.Builder();
         builder.putAll(updatedExtras);
         extras = builder.build();
      } else {
         extras = videoPlayerParams.getExtras();
      }

      PersistentState persistentState = state.persistentState;
      ChainedParamsBuilder paramsBuilder = (ChainedParamsBuilder) ServiceLocator.get(7, 32829, controller.serviceScope);
      // True when the overlay controller finds no stories for this feed item.
      boolean noOverlays = controller.overlayController.getStories(feedProps).isEmpty();
      boolean autoplayed;
      // A new video takes its autoplay flag from the play reason, so only BY_AUTOPLAY counts; the
      // same video keeps the auto-advance flag already in its params.
      if (isNewVideo) {
         autoplayed = playReason == PlayReason.BY_AUTOPLAY;
      } else {
         autoplayed = videoPlayerParams.isAutoAdvanced;
      }

      RichVideoPlayerParams nextParams = paramsBuilder.build(feedProps, loggingParams, chainingParams, extras, noOverlays, autoplayed, fromUserAction, isPlaying);
      ContainerState.PlaybackState playbackState = state.playbackState;
      PlayerOrigin playerOrigin = playbackState.playerOrigin;
      TraySizeState traySizeState = state.sizeState;
      PlayerType playerType = playbackState.playerType;
      // resetChain clears the tracking token as well as the origin.
      String trackingToken = resetChain ? null : playbackState.trackingToken;
      String entryPoint = state.entryPoint;
      String entrySurface = state.entrySurface;
      String sessionId = state.sessionId;
      ContainerState nextState = new ContainerState(feedProps, persistentState, positionInFeed, nextParams, loggingParams, playerOrigin, unitPosition, false, false, traySizeState, position, playerType, trackingToken, entryPoint, entrySurface, sessionId, continuesSameVideo);
      // sourceData is not a constructor argument, so it is copied across by hand.
      nextState.sourceData = state.sourceData;
      // The new state's one-shot options record why playback started and whether the player was
      // playing when the state was built.
      PlaybackOptions options = nextState.playbackOptions;
      options.origin = playReason;
      options.wasPlaying = isPlaying;
      return nextState;
   }

   /**
    * Restores the current state's one-shot options to their defaults, with chrome shown and
    * autoplay on and every other option off or null. onBind, onReload and onLoad call it as their
    * last step, after the children and onLoad's logging have read the options, so each request
    * applies to one pass only.
    */
   private void resetPlaybackOptions() {
      PlaybackOptions options = ((ContainerState) this.getParams()).playbackOptions;
      options.expandOnBind = false;
      options.orientationLocked = false;
      options.scrollToComments = false;
      options.targetTab = null;
      options.origin = null;
      options.wasPlaying = false;
      options.showChrome = true;
      options.entryAction = null;
      options.focusComposer = false;
      options.targetComment = null;
      options.openChain = false;
      options.autoplayEnabled = true;
   }

   /**
    * Stores on the chaining logger ZERO for a collapsed tray and ONE for any other size; onLoad
    * reads this value back when it builds the entry tray tag.
    */
   public static void updateTrayState(SocialPlayerRootController controller) {
      Integer trayState;
      if (((ContainerState) controller.getParams()).sizeState == TraySizeState.COLLAPSED) {
         trayState = MediaItemType.ZERO;
      } else {
         trayState = MediaItemType.ONE;
      }

      ((ChainingLogger) ServiceLocator.get(1, 25703, controller.serviceScope)).lastTrayState = trayState;
   }

   /**
    * Binding reaches only the up-next collection, chaining, comments and the story session, and
    * then clears the one-shot options.
    */
   public final void onBind(Object params) {
      ContainerState state = (ContainerState) params;
      ((UpNextCollection) ServiceLocator.get(6, 25698, this.serviceScope)).bind(state);
      ((SocialPlayerController) this.videoChainingController).bind(state);
      ((SocialPlayerController) this.commentsController).bind(state);
      this.storyController.bindSession(state);
      this.resetPlaybackOptions();
   }

   public final String getControllerName() {
      return "SocialPlayerRootController";
   }

   /**
    * Tears down in a fixed order: it returns a swapped player to its pool, unloads the children,
    * detaches the presenter, unlocks orientation and closes the chaining funnel. Optional children
    * are null-checked, and the chain controller is unloaded only if it is bound.
    */
   public final void onUnload() {
      SocialPlayerView view = this.socialPlayerView;
      // The release uses the same swap setting and video pager check as onLoad, and runs only
      // while a current player is set.
      if (((AutoplayConfig) ServiceLocator.get(2, 25700, view.injector)).isPlayerSwapEnabled() && view.videoPlayerViewPager != null && view.currentPlayer != null) {
         ((PlayerSwapPool) ServiceLocator.get(4, 32830, view.injector)).release();
      }

      ((SocialPlayerController) this.seekController).unload();
      // The story controller has no unload call here, so its display is reset, its three event bus
      // listeners are unregistered and its current story is cleared by hand.
      SocialPlayerStoryController story = this.storyController;
      story.displayController.reset();
      ((BaseEventBus) story.subscriptions).unregister(story.stateListener);
      ((BaseEventBus) story.subscriptions).unregister(story.videoChangeListener);
      ((BaseEventBus) story.subscriptions).unregister(story.storyListener);
      story.currentStory = null;
      ((SocialPlayerController) this.playbackController).unload();
      ((SocialPlayerController) this.videoPlayerController).unload();
      SocialPlayerController upNext = this.upNextController;
      if (upNext != null) {
         upNext.unload();
      }

      SocialPlayerController rebound = this.reboundController;
      if (rebound != null) {
         rebound.unload();
      }

      ((SocialPlayerController) this.overlayController).unload();
      ((SocialPlayerController) this.commentsController).unload();
      this.adBreakController.unload();
      // Detaches the presenter that onLoad attached with the size controller's drag helper.
      this.socialPlayerView.detachPresenter();
      ((SocialPlayerController) this.videoChainingController).unload();
      ((SocialPlayerController) this.chainingBarPlugin).unload();
      SocialPlayerController gated = this.gatedController;
      if (gated != null) {
         gated.unload();
      }

      ((UpNextCollection) ServiceLocator.get(6, 25698, this.serviceScope)).unload();
      ((SocialPlayerController) this.infoController).unload();
      ((SocialPlayerController) this.upNextStubController).unload();
      ((SocialPlayerController) this.bottomBarController).unload();
      // Clears any orientation lock set by onLoad or onPageSelected.
      this.socialPlayerView.setOrientationLocked(false);
      ((SocialPlayerController) this.dismissController).unload();
      SocialPlayerController chain = this.chainController;
      if (chain != null && chain.isBound()) {
         chain.unload();
      }

      ((SocialPlayerController) this.sizeController).unload();
      SocialPlayerController audioOverlay = this.audioOverlayController;
      if (audioOverlay != null) {
         audioOverlay.unload();
      }

      SocialPlayerController session = this.sessionHolder;
      if (session != null) {
         session.unload();
      }

      ((ChainingSessionController) ServiceLocator.get(5, 25607, this.serviceScope)).unload();
      // Closes the funnel that onLoad started, first tagging it with the up-next count (4 items
      // gives upnext_num_items_4), then sets the count back to zero for the next session.
      ChainingLogger logger = (ChainingLogger) ServiceLocator.get(1, 25703, this.serviceScope);
      FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
      AnalyticsEvent4 funnel = ChainingLogger.FUNNEL;
      funnelLogger.addTag(funnel, StringFormatter.concat("upnext_num_items_", logger.upNextItemCount));
      ((FunnelLogger) ServiceLocator.get(0, 49375, logger.injector)).endFunnel(funnel);
      logger.upNextItemCount = 0;
   }

   /**
    * Passes the new state to the existing children without creating any; unlike onLoad it does not
    * touch the pooled player, the presenter or the chain controller, and it always rebinds the
    * story session.
    */
   public final void onReload(Object previous, Object params) {
      ContainerState state = (ContainerState) params;
      ((UpNextCollection) ServiceLocator.get(6, 25698, this.serviceScope)).reload(state);
      SocialPlayerController gated = this.gatedController;
      if (gated != null) {
         gated.reload(state);
      }

      ((SocialPlayerController) this.playbackController).reload(state);
      ((SocialPlayerController) this.videoChainingController).reload(state);
      ((SocialPlayerController) this.commentsController).reload(state);
      this.adBreakController.reload(state);
      ((SocialPlayerController) this.overlayController).reload(state);
      ((SocialPlayerController) this.chainingBarPlugin).reload(state);
      SocialPlayerController upNext = this.upNextController;
      if (upNext != null) {
         upNext.reload(state);
      }

      SocialPlayerController rebound = this.reboundController;
      if (rebound != null) {
         rebound.reload(state);
      }

      ((SocialPlayerController) this.videoPlayerController).reload(state);
      this.storyController.bindSession(state);
      ((SocialPlayerController) this.dismissController).reload(state);
      ((ChainingSessionController) ServiceLocator.get(5, 25607, this.serviceScope)).reload(state);
      ((SocialPlayerController) this.infoController).reload(state);
      ((SocialPlayerController) this.upNextStubController).reload(state);
      ((SocialPlayerController) this.bottomBarController).reload(state);
      SocialPlayerController audioOverlay = this.audioOverlayController;
      if (audioOverlay != null) {
         audioOverlay.reload(state);
      }

      SocialPlayerController session = this.sessionHolder;
      if (session != null) {
         session.reload(state);
      }

      // Refreshes the viewport for the view's current orientation just before the size controller
      // reloads.
      SocialPlayerView view = this.socialPlayerView;
      ViewportUpdater.updateViewport(view, view.isPortrait());
      ((SocialPlayerController) this.sizeController).reload(state);
      this.resetPlaybackOptions();
   }

   /**
    * Passes progress to every registered listener, but only when the current media passes the
    * autoplay gate and progress tracking is turned on; otherwise the value is dropped.
    */
   public final void onPlaybackProgress(float progress) {
      if (AutoPlayGate.isEligible(PlayerMarker.getMedia(((ContainerState) this.getParams()).feedProps)) && ((AutoplayConfig) ServiceLocator.get(0, 25700, this.serviceScope)).isProgressTrackingEnabled()) {
         for (ProgressListener listener : (Set<ProgressListener>) this.videoPlayerController.progressListeners.listeners) {
            listener.onProgress(progress);
         }
      }
   }

   /**
    * Page 0 unlocks orientation and logs an event, while any later page locks it. The page number
    * is then stored as the size controller's bottom padding offset, which decides the snap below.
    */
   public final void onPageSelected(int page) {
      if (page > 0) {
         this.socialPlayerView.setOrientationLocked(true);
      } else {
         ChainingLogger logger = (ChainingLogger) ServiceLocator.get(1, 25703, this.serviceScope);
         // Any tab value other than ONE is logged as ZERO.
         Integer tab = logger.currentTab == MediaItemType.ONE ? MediaItemType.ONE : MediaItemType.ZERO;
         AnalyticsParams payload = AnalyticsParams.create();
         // The payload is hide_keyboard when the tab's int value is 1 and switch_tab for any other
         // value.
         payload.put(AnalyticsKeys.getKey(MediaItemType.ZERO), 1 - tab.intValue() != 0 ? "switch_tab" : "hide_keyboard");
         ChainingLogger.logEvent(logger, MediaItemType.FIVE, payload);
         this.socialPlayerView.setOrientationLocked(false);
      }

      SocialPlayerSizeController size = this.sizeController;
      size.bottomPaddingOffset = page;
      // No snap happens while the user is resizing or the view is in landscape, but the layout is
      // still updated at the end.
      if (!size.userResizing && size.playerView.isPortrait()) {
         // Past page 0 the tray snaps to the bottom when that setting is on, and to its minimum
         // size otherwise.
         if (size.bottomPaddingOffset > 0) {
            if (((AutoplayConfig) ServiceLocator.get(0, 25700, size.injector4)).isSnapToBottomEnabled()) {
               SocialPlayerSizeController.snapToBottom(size, false);
            } else {
               SocialPlayerSizeController.snapToMin(size, false);
            }
         } else if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AutoplayConfig) ServiceLocator.get(0, 25700, size.injector4)).injector)).getBoolean(284150744747684L)) {
            // With this gatekeeper on, returning to page 0 snaps to the default size instead of
            // restoring the last one.
            SocialPlayerSizeController.snapToDefault(size);
         } else {
            // Otherwise the tray goes back to its last recorded size, or to EXPANDED when none has
            // been recorded yet.
            TraySizeState lastSize = size.lastSizeState;
            SocialPlayerSizeController.setSizeState(size, lastSize == null ? TraySizeState.EXPANDED : lastSize, false);
         }
      }

      SocialPlayerSizeController.updateLayout(size);
   }

   public final void setPagerEnabled(boolean enabled) {
      this.videoChainingController.isBuffering = enabled;
   }

   /**
    * Sets up for a state: it may acquire a pooled player and point the children at it, attaches
    * the presenter, loads the children in a fixed order, may create the chain controller, starts
    * the chaining funnel with entry tags, and then clears the one-shot options.
    */
   public final void onLoad(Object params) {
      ContainerState state = (ContainerState) params;
      SocialPlayerView view = this.socialPlayerView;
      RichVideoPlayerParams richParams = state.richVideoPlayerParams;
      PersistentState persistentState = state.persistentState;
      boolean playerCreated;
      // A pooled player is taken only when swapping is on, persistent state exists, the view has a
      // video pager and no player is current; checkNotNull then fails at once if the pool gave
      // back none.
      if (((AutoplayConfig) ServiceLocator.get(2, 25700, view.injector)).isPlayerSwapEnabled() && persistentState != null && view.videoPlayerViewPager != null && view.currentPlayer == null) {
         view.currentPlayer = ((PlayerSwapPool) ServiceLocator.get(4, 32830, view.injector)).acquire(persistentState, view, richParams, MediaItemType.THREE, null);
         Checks.checkNotNull(view.currentPlayer);
         playerCreated = true;
      } else {
         playerCreated = false;
      }

      if (playerCreated) {
         // Point every child controller at the newly created player.
         PlaybackController playback = this.playbackController;
         SocialPlayerView playerView = this.socialPlayerView;
         playback.videoPlayer = playerView.getVideoPlayer();
         this.overlayController.videoPlayer = playerView.getVideoPlayer();
         this.commentsController.videoPlayer = playerView.getVideoPlayer();
         UpNextController upNext = this.upNextController;
         if (upNext != null) {
            upNext.child = playerView.getVideoPlayer();
         }

         ReboundController rebound = this.reboundController;
         if (rebound != null) {
            rebound.player = playerView.getVideoPlayer();
         }

         this.videoPlayerController.videoPlayer = playerView.getVideoPlayer();
         // The size controller's anchor is the first of these that exists: the rebound pager, then
         // the video pager, then the player view itself.
         SocialPlayerSizeController size = this.sizeController;
         SocialPlayerView sizeView = size.playerView;
         View anchor = sizeView.reboundPager;
         if (anchor == null) {
            anchor = sizeView.videoPlayerViewPager;
            if (anchor == null) {
               anchor = sizeView.getVideoPlayer();
            }
         }

         size.anchorView = anchor;
         AudioOverlayController audioOverlay = this.audioOverlayController;
         if (audioOverlay != null) {
            RichVideoPlayer videoPlayer = playerView.getVideoPlayer();
            audioOverlay.playerHolder.videoPlayer = videoPlayer;
         }
      }

      // Relies on the size controller, and so its drag helper, having been built in the
      // constructor.
      this.socialPlayerView.attachPresenter(this.sizeController.dragHelper, this);
      SocialPlayerView viewportView = this.socialPlayerView;
      ViewportUpdater.updateViewport(viewportView, viewportView.isPortrait());
      ((UpNextCollection) ServiceLocator.get(6, 25698, this.serviceScope)).load(state);
      SocialPlayerController gated = this.gatedController;
      if (gated != null) {
         gated.load(state);
      }

      ((SocialPlayerController) this.videoChainingController).load(state);
      ((SocialPlayerController) this.commentsController).load(state);
      this.adBreakController.load(state);
      ((SocialPlayerController) this.overlayController).load(state);
      SocialPlayerController upNext = this.upNextController;
      if (upNext != null) {
         upNext.load(state);
      }

      SocialPlayerController rebound = this.reboundController;
      if (rebound != null) {
         rebound.load(state);
      }

      ((SocialPlayerController) this.videoPlayerController).load(state);
      ((SocialPlayerController) this.infoController).load(state);
      ((SocialPlayerController) this.upNextStubController).load(state);
      ((SocialPlayerController) this.bottomBarController).load(state);
      ((SocialPlayerController) this.chainingBarPlugin).load(state);
      // On load the story session is bound only when the position asks for it; onReload binds it
      // every time.
      if (state.playbackPosition.bindStoryOnLoad) {
         this.storyController.bindSession(state);
      }

      ((SocialPlayerController) this.dismissController).load(state);
      // Orientation lock, openChain, entry action and the composer flag are read from getParams()
      // here, before resetPlaybackOptions clears them at the end.
      this.socialPlayerView.setOrientationLocked(((ContainerState) this.getParams()).playbackOptions.orientationLocked);
      ((SocialPlayerController) this.sizeController).load(state);
      if (((ContainerState) this.getParams()).playbackOptions.openChain) {
         APAProviderShape0S0000000 provider = this.chainControllerProvider;
         SocialPlayerView chainView = this.socialPlayerView;
         // A new chain controller replaces any earlier one on each load that asks to open the
         // chain.
         ChainController chain = new ChainController(provider, ContextProvider.get(provider), chainView);
         this.chainController = chain;
         ((SocialPlayerController) chain).load(state);
      }

      // Must run before the tray tag below, which reads lastTrayState and throws if it is null.
      updateTrayState(this);
      ChainingLogger logger = (ChainingLogger) ServiceLocator.get(1, 25703, this.serviceScope);
      // THREE is kept when there is no entry action or its ordinal is above 2.
      Integer entryAction = MediaItemType.THREE;
      TrayEntryAction action = ((ContainerState) this.getParams()).playbackOptions.entryAction;
      if (action != null) {
         switch (action.ordinal()) {
            case 0:
               entryAction = MediaItemType.ZERO;
               break;
            case 1:
               entryAction = MediaItemType.ONE;
               break;
            case 2:
               entryAction = MediaItemType.TWO;
               break;
            default:
               break;
         }
      }

      String entrySource = ((ContainerState) this.getParams()).playbackState.playerOrigin.origin;
      Integer composerState = ((ContainerState) this.getParams()).playbackOptions.focusComposer ? MediaItemType.ONE : MediaItemType.ZERO;
      boolean isShow = PlayerMarker.getMedia(((ContainerState) this.getParams()).feedProps).AIn();
      EntryLoggingInfo entryInfo = new EntryLoggingInfo(entryAction, entrySource, composerState, isShow);
      ((FunnelLogger) ServiceLocator.get(0, 49375, logger.injector)).startFunnel(ChainingLogger.FUNNEL);
      FunnelLogger actionLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
      AnalyticsEvent4 actionFunnel = ChainingLogger.FUNNEL;
      String actionTag;
      // Picks the tag by the int value: 1 is comment box, 2 comment button, 3 tap, and anything
      // else bling bar.
      switch (entryInfo.entryAction) {
         case 1:
            actionTag = "entry_action_comment_box";
            break;
         case 2:
            actionTag = "entry_action_comment_button";
            break;
         case 3:
            actionTag = "entry_action_tap";
            break;
         default:
            actionTag = "entry_action_bling_bar";
            break;
      }

      actionLogger.addTag(actionFunnel, actionTag);
      FunnelLogger sourceLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
      AnalyticsEvent4 funnel = ChainingLogger.FUNNEL;
      // The origin string is appended as is, so an origin s gives the tag entry_source_s.
      sourceLogger.addTag(funnel, StringFormatter.concat("entry_source_", entryInfo.entrySource));
      FunnelLogger trayLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
      Integer trayState = logger.lastTrayState;
      Preconditions.checkNotNull(trayState);
      Integer normalizedTrayState;
      // Values 0 and 2 pass through and any other value becomes ONE; the next switch then maps 1
      // to expanded, 2 to full and any other value to collapsed.
      switch (trayState) {
         case 0:
            normalizedTrayState = MediaItemType.ZERO;
            break;
         case 2:
            normalizedTrayState = MediaItemType.TWO;
            break;
         default:
            normalizedTrayState = MediaItemType.ONE;
            break;
      }

      String trayTag;
      switch (normalizedTrayState) {
         case 1:
            trayTag = "entry_tray_state_expanded";
            break;
         case 2:
            trayTag = "entry_tray_state_full";
            break;
         default:
            trayTag = "entry_tray_state_collapsed";
            break;
      }

      trayLogger.addTag(funnel, trayTag);
      FunnelLogger tabLogger = (FunnelLogger) ServiceLocator.get(0, 49375, logger.injector);
      Integer currentTab = logger.currentTab;
      // Throws if the logger's current tab was never set.
      Preconditions.checkNotNull(currentTab);
      Integer normalizedTab;
      // Only 1 and 2 are kept, and any other tab is logged as info.
      switch (currentTab) {
         case 1:
            normalizedTab = MediaItemType.ONE;
            break;
         case 2:
            normalizedTab = MediaItemType.TWO;
            break;
         default:
            normalizedTab = MediaItemType.ZERO;
            break;
      }

      String tabTag;
      switch (normalizedTab) {
         case 1:
            tabTag = "entry_tab_comments";
            break;
         case 2:
            tabTag = "entry_tab_upnext";
            break;
         default:
            tabTag = "entry_tab_info";
            break;
      }

      // After the tab tag, the composer tag is added: activated when the composer state's int
      // value is 1, which happens when focusComposer was set, and dismissed otherwise.
      tabLogger.addTag(funnel, tabTag);
      ((FunnelLogger) ServiceLocator.get(0, 49375, logger.injector))
         .addTag(ChainingLogger.FUNNEL, 1 - entryInfo.composerState.intValue() != 0 ? "entry_composer_dismissed" : "entry_composer_activated");
      // The show tag is added only when the media's flag is true.
      if (entryInfo.isShow) {
         ((FunnelLogger) ServiceLocator.get(0, 49375, logger.injector)).addTag(ChainingLogger.FUNNEL, "entry_video_is_show");
      }

      ((SocialPlayerController) this.playbackController).load(state);
      ((SocialPlayerController) this.seekController).load(state);
      ((ChainingSessionController) ServiceLocator.get(5, 25607, this.serviceScope)).load(state);
      // The audio overlay and the live loader load after playback, seek and the chaining session,
      // once the funnel is already open.
      SocialPlayerController audioOverlay = this.audioOverlayController;
      if (audioOverlay != null) {
         audioOverlay.load(state);
      }

      SocialPlayerController session = this.sessionHolder;
      if (session != null) {
         session.load(state);
      }

      this.resetPlaybackOptions();
   }

   /**
    * Builds every child from the view's parts and from providers looked up in a new service scope.
    * Which optional children exist depends on the view's pagers and on flags read here, and these
    * choices stay fixed for the life of this instance.
    */
   public SocialPlayerRootController(InjectorContext injectorContext, Context context, SocialPlayerLiveVideoLoaderController sessionHolder, FragmentManager fragmentManager, SocialPlayerView view, PlayerEnvironment environment) {
      super(context);
      // Created first, because every later service lookup in the constructor goes through it.
      this.serviceScope = new ScopedProvider(27, injectorContext);
      this.chainControllerProvider = new APAProviderShape0S0000000(injectorContext, 2222);
      this.sizeControllerProvider = new APAProviderShape0S0000000(injectorContext, 2226);
      this.storyControllerProvider = new APAProviderShape0S0000000(injectorContext, 2223);
      this.dismissControllerProvider = new APAProviderShape0S0000000(injectorContext, 2224);
      this.socialPlayerView = view;
      // The gated controller is built only when this gatekeeper check passes; otherwise it stays
      // null.
      boolean gatedEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags) ServiceLocator.get(4, 33084, this.serviceScope)).serviceScope)).getBoolean(288308272111952L);
      GatedSocialPlayerController gated = null;
      if (gatedEnabled) {
         ScopedProvider scope = this.serviceScope;
         APAProviderShape0S0000000 gatedProvider = (APAProviderShape0S0000000) ServiceLocator.get(17, 27125, scope);
         UpNextCollection upNextCollection = (UpNextCollection) ServiceLocator.get(6, 25698, scope);
         gated = new GatedSocialPlayerController(ContextProvider.get(gatedProvider), (ExperimentConfig) ServiceLocator.getInstance(41425, gatedProvider), upNextCollection, VideoFeatureFlags.getInstance(gatedProvider));
      }

      this.gatedController = gated;
      this.rootDelegate = new RootControllerDelegate(this);
      this.mediaCoordinator = new MediaCoordinator(this);
      APAProviderShape0S0000000 playbackProvider = (APAProviderShape0S0000000) ServiceLocator.get(16, 26416, this.serviceScope);
      // Several children get the view's current player at construction; onLoad assigns their
      // fields again when it acquires a pooled player.
      RichVideoPlayer videoPlayer = view.getVideoPlayer();
      this.playbackController = new PlaybackController(playbackProvider, ContextProvider.get(playbackProvider), videoPlayer);
      this.useBottomSnap = ((AutoplayConfig) ServiceLocator.get(0, 25700, this.serviceScope)).isSnapToBottomEnabled();
      APAProviderShape0S0000000 seekProvider = (APAProviderShape0S0000000) ServiceLocator.get(9, 26446, this.serviceScope);
      SeekControllerListener seekListener = new SeekControllerListener(this);
      this.seekController = new ParentVideoLoadController(seekProvider, ContextProvider.get(seekProvider), seekListener);
      APAProviderShape0S0000000 overlayProvider = (APAProviderShape0S0000000) ServiceLocator.get(25, 26575, this.serviceScope);
      RichVideoPlayer overlayPlayer = view.getVideoPlayer();
      this.overlayController = new OverlayController(overlayProvider, ContextProvider.get(overlayProvider), overlayPlayer);
      // One composed player is built here and shared with the comments, video player, size,
      // ad-break, info and stub controllers.
      this.composedVideoPlayer = ((APAProviderShape0S0000000) ServiceLocator.get(8, 26856, this.serviceScope))
         .A3M(this.socialPlayerView.getContext(), null, ComposedPlayerSurface.DEFAULT, null, null, null, EmptyCallbackProvider.INSTANCE);
      ScopedProvider commentsScope = this.serviceScope;
      APAProviderShape0S0000000 commentsProvider = (APAProviderShape0S0000000) ServiceLocator.get(10, 26836, commentsScope);
      LockablePinPager socialTray = view.socialTray;
      PagerIndicator tabIndicator = view.trayTabIndicatorBar;
      View trayFooter = view.trayFooterView;
      UpNextCollection commentsCollection = (UpNextCollection) ServiceLocator.get(6, 25698, commentsScope);
      MediaCoordinator commentsCoordinator = this.mediaCoordinator;
      RootControllerDelegate commentsDelegate = this.rootDelegate;
      ViewGroup trayProgress = view.trayProgress;
      RichVideoPlayer commentsPlayer = view.getVideoPlayer();
      ViewGroup trayContainer = view.socialTrayContainer;
      // The comments controller gets the tray pager, tab indicator, footer, progress and container
      // views along with the coordinator, delegate and this root.
      this.commentsController = new CommentsController(commentsProvider, ContextProvider.get(commentsProvider), new APAProviderShape0S0000000(commentsProvider, 2238),
         new APAProviderShape0S0000000(commentsProvider, 2263), new APAProviderShape0S0000000(commentsProvider, 2262), socialTray, tabIndicator,
         fragmentManager, trayFooter, commentsCollection, commentsCoordinator, commentsDelegate, this, this.composedVideoPlayer, trayProgress, commentsPlayer, trayContainer);
      ScopedProvider chainingScope = this.serviceScope;
      APAProviderShape0S0000000 chainingProvider = (APAProviderShape0S0000000) ServiceLocator.get(15, 26789, chainingScope);
      UpNextCollection chainingCollection = (UpNextCollection) ServiceLocator.get(6, 25698, chainingScope);
      MediaCoordinator chainingCoordinator = this.mediaCoordinator;
      this.videoChainingController = new VideoChainingController(chainingProvider, ContextProvider.get(chainingProvider), chainingCollection, chainingCoordinator);
      SocialPlayerView upNextView = this.socialPlayerView;
      LockablePinPager videoPager = upNextView.videoPlayerViewPager;
      UpNextController upNext = null;
      // The up-next controller needs the video pager, so without one it stays null.
      if (videoPager != null) {
         ScopedProvider upNextScope = this.serviceScope;
         APAProviderShape0S0000000 upNextProvider = (APAProviderShape0S0000000) ServiceLocator.get(11, 26932, upNextScope);
         RichVideoPlayer upNextPlayer = upNextView.getVideoPlayer();
         UpNextCollection upNextCollection = (UpNextCollection) ServiceLocator.get(6, 25698, upNextScope);
         upNext = new UpNextController(upNextProvider, ContextProvider.get(upNextProvider), videoPager, upNextPlayer, upNextCollection, this.videoChainingController);
      }

      this.upNextController = upNext;
      SocialPlayerView reboundView = this.socialPlayerView;
      ReboundViewPager reboundPager = reboundView.reboundPager;
      ReboundController rebound = null;
      // Likewise the rebound controller is built only when the view has a rebound pager.
      if (reboundPager != null) {
         ScopedProvider reboundScope = this.serviceScope;
         APAProviderShape0S0000000 reboundProvider = (APAProviderShape0S0000000) ServiceLocator.get(12, 27022, reboundScope);
         RichVideoPlayer reboundPlayer = reboundView.getVideoPlayer();
         UpNextCollection reboundCollection = (UpNextCollection) ServiceLocator.get(6, 25698, reboundScope);
         VideoChainingController reboundChaining = this.videoChainingController;
         rebound = new ReboundController(ContextProvider.get(reboundProvider), reboundPager, reboundPlayer, reboundCollection, reboundChaining);
      }

      this.reboundController = rebound;
      ScopedProvider playerScope = this.serviceScope;
      APAProviderShape0S0000000 playerProvider = (APAProviderShape0S0000000) ServiceLocator.get(13, 26920, playerScope);
      VideoChainingController playerChaining = this.videoChainingController;
      RootControllerDelegate playerDelegate = this.rootDelegate;
      RichVideoPlayer mainPlayer = view.getVideoPlayer();
      WatchAndGoTransitionListener transitionListener = new WatchAndGoTransitionListener(this);
      ComposedVideoPlayer playerComposed = this.composedVideoPlayer;
      UpNextCollection playerCollection = (UpNextCollection) ServiceLocator.get(6, 25698, playerScope);
      APAProviderShape0S0000000 adapterProvider = (APAProviderShape0S0000000) ServiceLocator.get(23, 26875, playerScope);
      MediaCoordinator playerCoordinator = this.mediaCoordinator;
      MediaCoordinatorAdapter coordinatorAdapter = new MediaCoordinatorAdapter(adapterProvider, playerCoordinator);
      // Depends on the chaining, overlay, up-next and rebound controllers, which must already be
      // built and may be null, so this construction has to come after theirs.
      this.videoPlayerController = new SocialPlayerVideoPlayerController(playerProvider, ContextProvider.get(playerProvider),
         new SocialPlayerMainPlugin(playerProvider, ContextProvider.get(playerProvider)), new APAProviderShape0S0000000(playerProvider, 2256), environment,
         playerChaining, playerDelegate, mainPlayer, transitionListener, playerChaining, playerComposed, playerCollection, coordinatorAdapter,
         this.overlayController, this.upNextController, this.reboundController);
      ControllerHolder controllerHolder = new ControllerHolder(this);
      // The story controller reaches this root only through the holder it is given.
      this.storyController = new SocialPlayerStoryController(this.storyControllerProvider, controllerHolder);
      APAProviderShape0S0000000 sizeProvider = this.sizeControllerProvider;
      // Two tray slots: comments first, then up-next or, when that is null, the video player
      // controller.
      TrayContentController[] trayControllers = new TrayContentController[2];
      ((Object[]) trayControllers)[0] = this.commentsController;
      SocialPlayerController secondTrayController = this.upNextController;
      // Without an up-next pager the video player controller fills the second slot.
      trayControllers[1] = (TrayContentController) (secondTrayController == null ? this.videoPlayerController : secondTrayController);
      DiscountList trayControllerList = DiscountList.of(trayControllers);
      PlaybackController sizePlayback = this.playbackController;
      ComposedVideoPlayer sizeComposed = this.composedVideoPlayer;
      CommentsController sizeComments = this.commentsController;
      // Built after the trays, playback, composed player and comments exist, since it takes all of
      // them.
      this.sizeController = new SocialPlayerSizeController(sizeProvider, ContextProvider.get(sizeProvider), new APAProviderShape0S0000000(sizeProvider, 2221),
         trayControllerList, view, this, sizePlayback, sizeComposed, sizeComments);
      APAProviderShape0S0000000 dismissProvider = this.dismissControllerProvider;
      this.dismissController = new DismissController(dismissProvider, ContextProvider.get(dismissProvider), view);
      Object adBreak;
      // The ad-break flag is read once here; the two branches use different providers and views
      // but both results are stored as one controller.
      if (((AutoplayConfig) ServiceLocator.get(0, 25700, this.serviceScope)).isAdBreakTrayEnabled()) {
         APAProviderShape0S0000000 adBreakProvider = (APAProviderShape0S0000000) ServiceLocator.get(18, 26360, this.serviceScope);
         SocialPlayerView adBreakView = this.socialPlayerView;
         LithoView trayAdBreakView = adBreakView.socialPlayerTrayAdBreakView;
         ViewGroup adOverlay = adBreakView.socialPlayerAdOverlay;
         ComposedVideoPlayer adComposed = this.composedVideoPlayer;
         adBreak = new ContentControllerFactory(ContextProvider.get(adBreakProvider), trayAdBreakView, adOverlay, adComposed);
      } else {
         APAProviderShape0S0000000 adBreakProvider = (APAProviderShape0S0000000) ServiceLocator.get(19, 27083, this.serviceScope);
         ViewStub contextCardStub = this.socialPlayerView.socialPlayerAdBreakContextCardViewStub;
         ComposedVideoPlayer adComposed = this.composedVideoPlayer;
         adBreak = new ContentController(adBreakProvider, ContextProvider.get(adBreakProvider), contextCardStub, adComposed);
      }

      this.adBreakController = (SocialPlayerController) adBreak;
      APAProviderShape0S0000000 infoProvider = (APAProviderShape0S0000000) ServiceLocator.get(20, 26801, this.serviceScope);
      ViewStub deferredCtaStub = view.socialPlayerAdBreakDeferredCTAViewStub;
      ComposedVideoPlayer infoComposed = this.composedVideoPlayer;
      this.infoController = new InfoController(infoProvider, ContextProvider.get(infoProvider), deferredCtaStub, infoComposed);
      APAProviderShape0S0000000 chainingBarProvider = (APAProviderShape0S0000000) ServiceLocator.get(14, 26251, this.serviceScope);
      this.chainingBarPlugin = new ChainingBarPlugin(chainingBarProvider, ContextProvider.get(chainingBarProvider), this);
      APAProviderShape0S0000000 upNextStubProvider = (APAProviderShape0S0000000) ServiceLocator.get(21, 26638, this.serviceScope);
      ViewStub nonInterruptiveStub = view.socialPlayerAdBreakNonInterruptiveViewStub;
      ComposedVideoPlayer stubComposed = this.composedVideoPlayer;
      this.upNextStubController = new UpNextStubController(upNextStubProvider, ContextProvider.get(upNextStubProvider), nonInterruptiveStub, stubComposed);
      APAProviderShape0S0000000 bottomBarProvider = (APAProviderShape0S0000000) ServiceLocator.get(22, 26994, this.serviceScope);
      ViewStub lwfStub = view.socialPlayerAdBreakLWFViewStub;
      this.bottomBarController = new BottomBarController(bottomBarProvider, ContextProvider.get(bottomBarProvider), lwfStub);
      APAProviderShape0S0000000 audioProvider = (APAProviderShape0S0000000) ServiceLocator.get(24, 27199, this.serviceScope);
      RichVideoPlayer audioPlayer = view.getVideoPlayer();
      ReactionParticleView reactionsView = view.streamingReactionsView;
      this.audioOverlayController = new AudioOverlayController(ContextProvider.get(audioProvider), ScreenMetrics.get(audioProvider),
         new ReactionsRenderer(audioProvider, QuickPerfLoggerProvider.getInstance(audioProvider)), new APAProviderShape0S0000000(audioProvider, 2246),
         new APAProviderShape0S0000000(audioProvider, 2242), audioPlayer, reactionsView);
      // Stored as given, so it may be null.
      this.sessionHolder = sessionHolder;
      // Listeners are added last, after every field they could reach through this has been set.
      this.addListener(new RootControllerListener(this));
      this.addListener(new RootControllerObserver(this));
   }
}
