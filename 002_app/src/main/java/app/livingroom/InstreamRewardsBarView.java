/*
 * Player plugin that hosts the rewards queue bar in a Litho view and keeps its layout in step with
 * the video. attach binds the controllers, starts the banner controller and registers four
 * subscribers; detach reverses each of those steps. Orientation events set state, announcement
 * events set isAlignedRight, and animation-state events toggle visibility. updateLayout turns the
 * player params, these fields and a gate into controller state and RelativeLayout rules. Every
 * controller is resolved from the scope snapshot by index and id at each use.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

public final class InstreamRewardsBarView extends RichVideoPlayerPlugin {
  public ScopeSnapshot contextHolder;
  private final ControlsVisibilitySubscriber3 controlsSubscriber;
  /**
   * Set by ShowStateSubscriber. It chooses whether the bar sits right of, and after, one anchor
   * view, or is left- and start-aligned with another.
   */
  public boolean isAlignedRight;
  public final LithoView lithoView;
  private final PlayerStateSubscriber10 playerSubscriber;
  /**
   * Rebuilt by updateLayout from the player params. It stays null until the first layout pass,
   * which is why subscribers check it before reading features.
   */
  public LiveCommentContext playerInfo;
  private ShowStateSubscriber stateSubscriber;
  /**
   * Last orientation value from PlayerStateSubscriber10. It is MIN_VALUE until the first event,
   * and updateLayout treats only 2 as loaded.
   */
  public int state = Integer.MIN_VALUE;
  private RewardsBarVisibilitySubscriber visibilitySubscriber;

  public InstreamRewardsBarView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    ServiceLocator locator = ServiceLocator.get(getContext());
    this.contextHolder = new ScopeSnapshot(6, locator);
    // Inflates the plugin layout. The Litho view must be found before it is handed to the banner
    // controller below.
    setContentView(2132279804);
    this.lithoView = (LithoView) findView(2131300754);
    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, this.contextHolder)).attachView(this.lithoView);
    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, this.contextHolder)).visibilityListener = new EnabledChangeListener(this);
    this.stateSubscriber = new ShowStateSubscriber(this);
    this.visibilitySubscriber = new RewardsBarVisibilitySubscriber(this);
    this.controlsSubscriber = new ControlsVisibilitySubscriber3(this);
    this.playerSubscriber = new PlayerStateSubscriber10(this);
  }

  /**
   * Recomputes bar state and layout. It returns early when params or the player are missing,
   * leaving playerInfo as it was.
   */
  public static void updateLayout(InstreamRewardsBarView barView) {
    RichVideoPlayer player; 
    if (barView.getRichVideoPlayerParams() == null || (player = barView.richVideoPlayer) == null) {
      return;
    }
  
    // A new context is built on every call and replaces playerInfo, so the subscribers read the
    // latest features.
    LiveCommentContext context = ((QueueSourceFactory) ServiceLocator.resolve(4, 25156, barView.contextHolder)).create(barView.getRichVideoPlayerParams(), player.getPlayerOrigin());
    barView.playerInfo = context;
    EventsListFeatures features = context.features;
    double ratio = features.aspectRatio;
    boolean minimized = features.isMinimized;
    boolean ratioIsOne = ratio == 1.0d;
    QueueBarController buttonController = (QueueBarController) ServiceLocator.resolve(0, 9665, barView.contextHolder);
    int barState = barView.state;
    boolean loaded = false;
    // Only orientation value 2 counts as loaded; MIN_VALUE and every other value count as not
    // loaded.
    if (barState == 2) {
      loaded = true;
    }
    buttonController.sourceInfo = context;
    boolean visible = false;
    // visible is true only for a ratio of exactly 1.0, the same test as ratioIsOne.
    if (ratio == 1.0d) {
      visible = true;
    }
    
    boolean dirty;

    // dirty is false exactly when one of the four values differs from the controller. Only then
    // are the values copied over and the bar re-rendered. With all four equal, no render happens.
    if (loaded != buttonController.isLoaded || ratio != buttonController.videoAspectRatio || visible != buttonController.isVisible || minimized != buttonController.isMinimized) {
      dirty = false;
    } else {
      dirty = true;
    }
    if (!dirty) {
      buttonController.isLoaded = loaded;
      buttonController.isMinimized = minimized;
      buttonController.videoAspectRatio = ratio;
      buttonController.isVisible = visible;
      QueueBarController.renderBar(buttonController, (LithoView) ((LivingRoomController2) buttonController).view);
    }
    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, barView.contextHolder)).bind(barView.playerInfo);

    boolean gateEnabled = ((GatekeeperStore) ServiceLocator.resolve(1, 41425, barView.contextHolder)).getBoolean(284571656130771L);


    // skipAnchor holds only for square video with the gate off. With the gate on, a square video
    // is anchored like any other.
    boolean skipAnchor = ratioIsOne;
    if (ratioIsOne && gateEnabled) {
      skipAnchor = false;
    }

    
    int anchorId = 0;
    // A minimized bar anchors to the first id only when the params ask for the alternate anchor,
    // and otherwise to nothing. A non-minimized bar anchors to the second id unless skipAnchor.
    // Example: ratio 1.0, gate off, not minimized gives anchor 0.
    if (minimized && barView.getRichVideoPlayerParams().usesAlternateAnchor()) {
      anchorId = 2131300658;
    } else if (!minimized) {
      anchorId = 2131304957;
      if (skipAnchor) {
        anchorId = 0;
      }
    }
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barView.lithoView.getLayoutParams();
    // The top margin is zeroed only for an anchored, non-minimized bar when the compact-margins
    // check passes. The other margins keep their values.
    if (!minimized && !skipAnchor && ((LivingRoomGatekeepers) ServiceLocator.resolve(2, 25189, barView.contextHolder)).useCompactMargins()) {
      layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
    }
    // Rules 1 and 17 place the bar right of, and after, a view; rules 5 and 18 align its left and
    // start edges with a view. Each branch sets the other branch's rules to 0, so switching sides
    // leaves no stale rule.
    if (barView.isAlignedRight) {
      layoutParams.addRule(5, 0);
      layoutParams.addRule(1, 2131298638);
      // Start and end rules exist only from API 17, so older versions use the left and right rules
      // alone.
      if (Build.VERSION.SDK_INT >= 17) {
        layoutParams.addRule(18, 0);
        layoutParams.addRule(17, 2131298638);
      }
    } else {
      layoutParams.addRule(1, 0);
      layoutParams.addRule(5, 2131304957);
      if (Build.VERSION.SDK_INT >= 17) {
        layoutParams.addRule(17, 0);
        layoutParams.addRule(18, 2131304957);
      }
    }
    // Rule 3 places the bar below the anchor, and an anchor of 0 removes that rule.
    layoutParams.addRule(3, anchorId);
    // Setting the params again makes the view lay out with the changed rules.
    barView.lithoView.setLayoutParams(layoutParams);
  }

  @Override
  public String getLogContextTag() {
    return "LivingRoomActiveQueueBarPlugin";
  }

  public final GatekeeperStore getQuickExperiment() {
    return (GatekeeperStore) ServiceLocator.resolve(1, 41425, this.contextHolder);
  }

  @Override
  public final void reloadParams(RichVideoPlayerParams richVideoPlayerParams) {
    super.reloadParams(richVideoPlayerParams);
    // New params change the bar's context, so the layout is recomputed right away.
    updateLayout(this);
  }

  public final void attach() {
    // Controller state and layout are computed before the view is bound and made visible.
    updateLayout(this);
    ((QueueBarController) ServiceLocator.resolve(0, 9665, this.contextHolder)).setView(this.lithoView);
    ((QueueBarController) ServiceLocator.resolve(0, 9665, this.contextHolder)).bindData(super.pluginContainer);
    ((ComponentHost) this.lithoView).setVisibility(View.VISIBLE);
    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, this.contextHolder)).start();

    ((EventBus7) ServiceLocator.resolve(5, 9655, this.contextHolder)).register(this.stateSubscriber);
    ((EventBus7) ServiceLocator.resolve(5, 9655, this.contextHolder)).register(this.visibilitySubscriber);



    // These two subscribers go through the plugin's player event subscription, while the two above
    // use a bus resolved from the scope.
    subscribeEvents(
      new VideoPlayerEventSubscriber[]{
        this.playerSubscriber, 
        this.controlsSubscriber
      }
    );
  }

  /**
   * Unbinds and unloads the bar, hides the view, stops and clears the banner controller, and
   * removes the same four subscribers that attach registered.
   */
  public final void detach() {
    ((QueueBarController) ServiceLocator.resolve(0, 9665, this.contextHolder)).unbindData();
    ((QueueBarController) ServiceLocator.resolve(0, 9665, this.contextHolder)).unloadView();
    ((ComponentHost) this.lithoView).setVisibility(View.GONE);


    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, this.contextHolder)).stop();
    ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, this.contextHolder)).clear();

    ((EventBus7) ServiceLocator.resolve(5, 9655, this.contextHolder)).unregister(this.stateSubscriber);
    ((EventBus7) ServiceLocator.resolve(5, 9655, this.contextHolder)).unregister(this.visibilitySubscriber);

    unsubscribeEvents(
      new VideoPlayerEventSubscriber[]{
        this.playerSubscriber, 
        this.controlsSubscriber
      }
    );
  }
}
