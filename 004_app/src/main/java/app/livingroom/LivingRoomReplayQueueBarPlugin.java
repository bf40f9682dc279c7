/*
 * Shows a Litho-rendered replay queue bar over a video player and keeps it in step with the
 * player's params, orientation and animation state. updateReplayBar reads the living-room extras
 * from the params, finds the current item's place in the queue, builds the bar component, binds
 * the replay and banner controllers and sets the bar's layout rule. It runs on params updates, on
 * orientation events and from refreshReplay. startReplay and stopReplay are a pair: they show or
 * hide the bar and register or unregister the controller subscribers and the player event
 * listener. The subscriber classes read and write fields such as isLive and queuePosition.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class LivingRoomReplayQueueBarPlugin extends RichVideoPlayerPlugin {
  public final LithoView replayView;
  /**
   * Every controller lookup in this class goes through this scope, so the constructor builds it
   * before its first lookup.
   */
  public ScopeSnapshot serviceLocator;
  private RichVideoPlayerParams playerParams;
  private final BannerVisibilityListener playbackListener = new ReplayQueueListener(this);
  public final PlayerLifecycleListener lifecycleListener;
  private final PlayerEventListener4 playerEventListener;
  /**
   * Last orientation recorded by ReplayEventSubscriber. Integer.MIN_VALUE until the first event,
   * which is not 2, so showFullscreen starts out true while the queue is closed.
   */
  public int queuePosition = Integer.MIN_VALUE;
  public boolean isLive;
  /**
   * Stays -1 until a match is found. While it is negative, each update repeats the queue lookup.
   */
  public int currentIndex = -1;
  public boolean isQueueOpen;

  public LivingRoomReplayQueueBarPlugin(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);

    ServiceLocator locator = ServiceLocator.get(this.getContext());
    this.serviceLocator = new ScopeSnapshot(4, locator);

    this.setContentView(2132279804);

    // Orientation events rebuild the bar, and animation-state events show or hide it.
    this.subscribeEvents(new VideoPlayerEventSubscriber[] { new ReplayEventSubscriber(this), new QueueStateSubscriber(this) });

    // The view must be found before it is attached to the banner controller. The controller then
    // receives this plugin's ReplayQueueListener as its visibilityListener.
    this.replayView = (LithoView) this.findViewById(2131300754);
    ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
        .attachView(this.replayView);
    ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
        .visibilityListener = this.playbackListener;

    this.lifecycleListener = new QueueBarCallbacksFromFlag(this);
    this.playerEventListener = new PlayerEventListener4(this);
  }

  public static void updateReplayBar(LivingRoomReplayQueueBarPlugin replayBar, RichVideoPlayerParams params) {
    // Null params leave the bar and both controllers untouched.
    if (params == null) {
      return;
    }

    // A non-inline player wider than tall counts as live: an aspect ratio of 16/9, about 1.78,
    // gives true, and a square 1.0 gives false.
    boolean isLiveVideo = !params.isInline() && params.aspectRatio > 1.0;
    replayBar.isLive = isLiveVideo;
    GSTModelShape1S0000000 livingRoom = (GSTModelShape1S0000000) params.getExtra("LivingRoomKey");
    ReplayContentItem replayItem = (ReplayContentItem) params.getExtra("LivingRoomReplayContentItemKey");

    // Both extras are required. If either is missing, nothing below runs, including the controller
    // binding and the layout rule.
    if (livingRoom != null && replayItem != null) {
      if (replayBar.currentIndex < 0) {
        // Position of the current replay item within the living room queue, or -1.
        int matchIndex = -1;
        GSTModelShape1S0000000 replayQueue = livingRoom.A8R(1350);
        GSTModelShape1S0000000 queueContainer = null;
        if (replayQueue != null) {
          queueContainer = replayQueue.A8R(1741);
        }

        if (queueContainer != null) {
          // The list is fetched again on each pass. Objects.equal lets a null id match only a null
          // item id.
          for (int i = 0; i < queueContainer.A8g(334).size(); i++) {
            GSTModelShape1S0000000 seatedStudio =
                (GSTModelShape1S0000000) queueContainer.A8g(334).get(i);
            if (Objects.equal(seatedStudio.A8i(231), replayItem.id)) {
              matchIndex = i;
              break;
            }
          }
        }
        replayBar.currentIndex = matchIndex;
      }

      String videoId = null;
      Object playerContent = replayItem.node;
      if (playerContent != null) {
        // Uses the string read directly from the node unless it is null or empty, and only then
        // falls back to the nested model's field.
        if (!TextUtils.isEmpty(GSTModelShape2S0000000.A0I((TreeModel) playerContent, -415025862, 447559301))) {
          videoId = GSTModelShape2S0000000.A0I((TreeModel) playerContent, -415025862, 447559301);
        } else if (GSTModelShape1S0000000.A1W((TreeModel) playerContent, 2, -415025862, 447559301) != null) {
          videoId = GSTModelShape1S0000000.A1W((TreeModel) playerContent, 2, -415025862, 447559301).A8i(508);
        }
      }

      // nextIndex > 0 only when currentIndex >= 0, so the bar is built only after the item was
      // found. A match at position 0 gives nextIndex 1.
      int nextIndex = replayBar.currentIndex + 1;
      // Built even when no bar is built, because both controllers are bound with it below.
      LiveCommentContext commentContext = buildReplayRequest(params);
      if (videoId != null && nextIndex > 0) {
        LithoView replayView = replayBar.replayView;

        GSTModelShape1S0000000 videoRoot = livingRoom.A8R(1339);
        GSTModelShape1S0000000 liveInfo = null;
        if (videoRoot != null) {
          liveInfo = videoRoot.A8R(1740);
        }
        // Stays 0 when either nested model is missing.
        int viewerCount = 0;
        if (liveInfo != null) {
          viewerCount = liveInfo.A4U(22);
        }
        String liveTitle = livingRoom.A8i(231);

        ComponentContext componentContext = new ComponentContext(replayBar.getContext());
        LivingRoomReplayQueueBarComponent componentBuilder = new LivingRoomReplayQueueBarComponent(componentContext.baseContext);

        Component component = componentContext.componentScope;
        // The component is tied to the owning scope's key only when the context has one.
        if (component != null) {
          ((Component) componentBuilder).ownerGlobalKey = component.globalKey;
        }
        componentBuilder.videoId = videoId;
        componentBuilder.nextIndex = nextIndex;
        componentBuilder.viewerCount = viewerCount;
        componentBuilder.lifecycleListener = replayBar.lifecycleListener;
        componentBuilder.isLive = isLiveVideo;

        // False when the last orientation is 2 or the queue is open.
        boolean showFullscreen = replayBar.queuePosition != 2 && !replayBar.isQueueOpen;
        componentBuilder.showFullscreen = showFullscreen;
        componentBuilder.isEnabled = true;
        componentBuilder.liveTitle = liveTitle;
        componentBuilder.isExpanded = false;
        componentBuilder.queueData =
            ((LiveVideoChecks) ServiceLocator.getInstance(3, 25153, replayBar.serviceLocator)).format(commentContext);
        // The component is laid out asynchronously, while the view is made visible at once.
        replayView.setComponentAsync(componentBuilder);
        replayBar.replayView.setVisibility(View.VISIBLE);
      }

      ((ReplayController) ServiceLocator.getInstance(1, 10486, replayBar.serviceLocator))
          .bindQueueSource(commentContext);
      ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, replayBar.serviceLocator))
          .bind(commentContext);

      // An anchor of 0 clears the rule, so only bars marked live
      // sit below that view.
      int anchorViewId = replayBar.isLive ? 2131304957 : 0;
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) replayBar.replayView.getLayoutParams();
      // The cast requires the view's parent to be a RelativeLayout. Setting the params again makes
      // the changed rule take effect.
      layoutParams.addRule(RelativeLayout.BELOW, anchorViewId);
      replayBar.replayView.setLayoutParams(layoutParams);
    }
  }

  public final void refreshReplay(RichVideoPlayerParams params) {
    updateReplayBar(this, params);
  }

  @Override
  public final void onParamsUpdated(RichVideoPlayerParams params, boolean bl) {
    // The base class gets the new params first, then the bar is rebuilt from the same params.
    super.onParamsUpdated(params, bl);
    updateReplayBar(this, params);
  }

  /**
   * Builds the request both controllers are bound with. It is a filled builder when the living
   * room and viewer info extras are both present, and the replay item may still be null. Otherwise
   * it is an empty builder.
   */
  private static LiveCommentContext buildReplayRequest(RichVideoPlayerParams params) {
    GSTModelShape1S0000000 studio =
        (GSTModelShape1S0000000) params.getExtra("LivingRoomKey");
    ReplayContentItem queueItem = (ReplayContentItem) params.getExtra("LivingRoomReplayContentItemKey");
    LivingRoomViewerInfo viewerInfo =
        (LivingRoomViewerInfo) params.getExtra(StringTable.getString(20));

    ReplayRequestBuilder requestBuilder;
    if (studio != null && viewerInfo != null) {
      LivingRoomInfoBuilder infoBuilder = new LivingRoomInfoBuilder();
      infoBuilder.livingRoom = studio;
      LivingRoomInfo roomInfo = new LivingRoomInfo(infoBuilder);
      requestBuilder = new ReplayRequestBuilder();
      requestBuilder.roomInfo = roomInfo;
      requestBuilder.viewerInfo = viewerInfo;
      requestBuilder.replayItem = queueItem;
    } else {
      requestBuilder = new ReplayRequestBuilder();
    }

    return new LiveCommentContext(requestBuilder);
  }

  public final GatekeeperStore getReplayQueue() {
    // Looked up from the scope on each call, not stored.
    return (GatekeeperStore) ServiceLocator.getSingleton(41425, this.serviceLocator);
  }

  /**
   * Caches the current params. Only when they exist does it register the replay controller's two
   * subscribers on its bus and bind and start the banner controller. The player event listener is
   * registered in every case.
   */
  public final void startReplay() {
    this.replayView.setVisibility(View.VISIBLE);
    this.playerParams = this.getRichVideoPlayerParams();

    if (this.playerParams != null) {
      LiveCommentContext context =
          buildReplayRequest(this.playerParams);
      ReplayController replayController =
          (ReplayController) ServiceLocator.getInstance(1, 10486, this.serviceLocator);
      ((EventBus2) replayController.eventBus).register(replayController.stateSubscriber);
      ((EventBus2) replayController.eventBus).register(replayController.playbackSubscriber);
      ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
          .bind(context);
      ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
          .start();
    }

    ((EventBus7) ServiceLocator.getInstance(0, 9655, this.serviceLocator))
        .register(this.playerEventListener);
  }

  /**
   * Mirrors startReplay: hides the bar, clears isQueueOpen so the next build can set
   * showFullscreen again, stops and resets the banner controller, and unregisters the subscribers
   * and the listener.
   */
  public final void stopReplay() {
    this.replayView.setVisibility(View.GONE);
    this.replayView.A0T();
    this.isQueueOpen = false;
    ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
        .stop();
    ((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.serviceLocator))
        .reset();
    ReplayController replayController =
        (ReplayController) ServiceLocator.getInstance(1, 10486, this.serviceLocator);
    ((EventBus2) replayController.eventBus).unregister(replayController.stateSubscriber);
    ((EventBus2) replayController.eventBus).unregister(replayController.playbackSubscriber);
    ((EventBus7) ServiceLocator.getInstance(0, 9655, this.serviceLocator))
        .unregister(this.playerEventListener);
  }

  public String getLogContextTag() {
    return "LivingRoomReplayQueueBarPlugin";
  }
}
