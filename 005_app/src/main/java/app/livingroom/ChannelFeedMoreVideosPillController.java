/*
 * Controls the channel feed's "more videos" pill for one of two player kinds: a rich video player
 * reached through richVideoPlayerHolder, or an attached video player found through
 * attachedVideoHost. When shouldShowPill is set, a schedule method hooks a fade task onto that
 * player; when the task runs, it unhooks itself and posts to uiExecutor a runnable that sets the
 * pill's click listener and expands it. The detach methods unregister the feed listener from the
 * event bus, unhook any pending task and collapse the pill.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

/**
 * {@link ChannelFeedMoreVideosPillController} controls the clickable more videos pill
 * of the channel feed.
 */
public final class ChannelFeedMoreVideosPillController extends ExpandableAnimationController {

  public final ActionEventBus feedEventBus;
  /**
   * Registered in the constructor and unregistered by either detach method.
   */
  private final FeedEventListener feedListener;

  /**
   * Pending fade task, removed from its player when the controller detaches.
   */
  private DelayedPlayerTask pendingFadeRunnable;
  public PillConfig pillConfig;
  public ScopedProvider injector;
  /**
   * Which of these two is set decides which schedule and detach pair applies.
   */
  public RichVideoPlayerHolder richVideoPlayerHolder;
  public AttachedVideoOwner attachedVideoHost;

  public ViewStubHolder pillViewHolder;
  public String pendingVideoId;
  /**
   * Both schedule methods do nothing while this is false.
   */
  public boolean shouldShowPill;
  public final PillState pillState;
  public final Executor uiExecutor;

  /**
   * Created on first use by a click runnable and reused afterwards, so the flag of whichever
   * runnable creates it stays in effect.
   */
  public View.OnClickListener clickListener;

  public ChannelFeedMoreVideosPillController(
      InjectorContext injector,
      ViewStubHolder pillViewHolder,
      PillConfig pillConfig,
      FeedEventBusHolder feedEventBus,
      SpringSystem springSystem,
      ViewTransformerFactory animationConfig) {
    super(springSystem, animationConfig);
    this.injector = new ScopedProvider(2, injector);
    this.uiExecutor = ExecutorProvider.getExecutor(injector);
    this.pillState = PillState.getInstance(injector);
    // A null holder or config throws NullPointerException at construction.
    this.pillViewHolder = (ViewStubHolder) Preconditions.checkNotNull(pillViewHolder);
    this.pillConfig = (PillConfig) Preconditions.checkNotNull(pillConfig);
    this.feedEventBus = feedEventBus.eventBus;
    this.feedListener = new MoreVideosPillFeedListener(this);
    // The registration lasts until a detach method runs.
    this.feedEventBus.register(this.feedListener);
  }

  public static void detachFromRichVideoPlayer(ChannelFeedMoreVideosPillController controller) {
    ActionEventBus eventBus = controller.feedEventBus;
    FeedEventListener listener = controller.feedListener;
    eventBus.unregister(listener);
    RichVideoPlayerHolder holder = controller.richVideoPlayerHolder;
    // The task is removed and both references are cleared only when a holder and a task both
    // exist; otherwise the holder reference is kept.
    if (holder != null) {
      DelayedPlayerTask task = controller.pendingFadeRunnable;
      if (task != null) {
        holder.getRichVideoPlayer().removeListener(task);
        controller.pendingFadeRunnable = null;
        controller.richVideoPlayerHolder = null;
      }
    }
    ((ExpandableAnimationController) controller).collapse();
  }

  public static void detachFromAttachedVideo(ChannelFeedMoreVideosPillController controller) {
    ActionEventBus eventBus = controller.feedEventBus;
    FeedEventListener listener = controller.feedListener;
    eventBus.unregister(listener);
    // The player lookup can return null; the task and host references are cleared either way.
    if (controller.attachedVideoHost != null && controller.pendingFadeRunnable != null) {
      GrootPlayer plugin = controller.getAttachedVideoPlayer();
      if (plugin != null) {
        plugin.removeTask(controller.pendingFadeRunnable);
      }
      controller.pendingFadeRunnable = null;
      controller.attachedVideoHost = null;
    }
    ((ExpandableAnimationController) controller).collapse();
  }

  public static void scheduleRichVideoPlayerPill(ChannelFeedMoreVideosPillController controller) {
    if (controller.shouldShowPill && controller.richVideoPlayerHolder != null) {
      // The task is built with the values 0.7 and 1.0 and replaces any earlier pendingFadeRunnable
      // reference.
      PillHideFadeRunnable task = new PillHideFadeRunnable(controller, 0.7F, 1.0F);
      controller.pendingFadeRunnable = task;
      controller.richVideoPlayerHolder.getRichVideoPlayer().addListener(task);
    }
  }

  public static void scheduleAttachedVideoPill(ChannelFeedMoreVideosPillController controller) {
    if (controller.shouldShowPill && controller.attachedVideoHost != null) {
      // The reference is stored even when no player is found, so a later detach still clears it.
      controller.pendingFadeRunnable = new PillShowFadeRunnable(controller, 0.7F, 1.0F);
      GrootPlayer plugin = controller.getAttachedVideoPlayer();
      if (plugin != null) {
        plugin.addTask(controller.pendingFadeRunnable);
      }
    }
  }

  public final ViewStubHolder getPillViewHolder() {
    return this.pillViewHolder;
  }

  /**
   * Returns null at the first missing link: no host, no state key, or no plugin request.
   */
  public final GrootPlayer getAttachedVideoPlayer() {
    GrootPlayer plugin = null;
    AttachedVideoStateKey attachedVideoStateKey;
    if (this.attachedVideoHost == null) {
      return plugin;
    }
    attachedVideoStateKey = this.attachedVideoHost.getAttachedVideoStateKey();
    if (attachedVideoStateKey == null) {
      return plugin;
    }
    // Looked up through the service locator on each call, so the result follows the current cache
    // state.
    PlaybackCacheConfig playbackCacheConfig =
        (PlaybackCacheConfig) ServiceLocator.get(0, 32989, this.injector);
    PluginRequest pluginRequest =
        playbackCacheConfig.getPluginRequest(attachedVideoStateKey.videoId, attachedVideoStateKey.origin);
    if (pluginRequest == null) {
      return plugin;
    }
    // Prefers getPlayer() and falls back to playerRef.get() only when it is null.
    plugin =
        pluginRequest.getPlayer() == null
            ? (GrootPlayer) pluginRequest.playerRef.get()
            : pluginRequest.getPlayer();
    return plugin;
  }
}
