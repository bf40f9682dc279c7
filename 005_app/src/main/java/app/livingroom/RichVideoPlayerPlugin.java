/*
 * Base class for a view plugin that lives inside a video player. On attach it moves its own child
 * views into the player's container, and on detach it puts them back. It runs a lifecycle of
 * prepare, mount, load, reload or remount, then bind, unbind, unload and unmount, and keeps the
 * controller, player, params and origin it serves. Registered subscribers are kept in one list,
 * which each lifecycle step hands to EventBusUtil.updateEventBus together with the new and old
 * bus. The flags initialized, prepared, mounted, bound and attached, plus the cached params key,
 * decide which steps run again and which are skipped.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.annotation.Nullable;

/**
 * Subclasses supply getLogContextTag, which labels performance markers, trace sections, soft
 * errors and debug entries.
 */
public abstract class RichVideoPlayerPlugin extends PluginBase implements DebugInfoProvider {
  /**
   * Read once in the constructor from the gatekeeper store; when false, startPerfMarker and
   * endPerfMarker do nothing for the life of this instance.
   */
  private final boolean qplEnabled;

  /**
   * Set by mount, load, reload, remount and mountIfChanged; cleared by unload, unmount and
   * resetState. getSeekPositionMs returns -1 while it is null.
   */
  public VideoPlayer2 playbackController;
  /**
   * Changed only by subscribeEvents and unsubscribeEvents; the ArrayList keeps duplicates, and
   * remove drops only the first match.
   */
  private final List<VideoPlayerEventSubscriber> subscribers;

  /**
   * Set by attach and nulled by detach; it receives the child views taken from childContainer.
   */
  @Nullable
  public ViewGroup pluginContainer;

  /**
   * Where the pending views came from and where detachPendingViews returns them; cleared only
   * after the whole queue has been returned.
   */
  private ViewGroup childContainer;

  @Nullable
  public RichVideoPlayer richVideoPlayer;

  public ScopeSnapshot injector;

  public InjectedProvider lazyProvider;

  public InjectedProvider secondaryProvider;

  public volatile PlayerType playerType;

  @Nullable
  public RichVideoPlayerParams richVideoPlayerParams;

  @Nullable
  public PlayerOrigin playerOrigin;

  @Nullable
  public LogContext logContext;

  /** Child views moved into the plugin container; they are put back into their own container on detach */
  public final Queue<View> pendingViews = new LinkedList<>();

  /**
   * Set by bind, which needs mounted to be true, and cleared by unbind.
   */
  public boolean bound = false;

  /**
   * Returned by isReusable, except that a LiveFeedbackPlugin is never reusable.
   */
  private boolean allowReuse = true;

  /** Whether attach() has been called on the plugin. */
  public boolean attached = false;

  /**
   * Set by disable and cleared at the start of loadPlugin and reloadPlugin.
   */
  public boolean disabled = false;

  /**
   * True after mount, so getRichVideoPlayerParams returns the stored params, even when they are
   * null, instead of asking the player.
   */
  public boolean hasExplicitParams = false;

  /**
   * Key of the params last applied, or null when those params were null; updateParams,
   * mountIfChanged and remountPlugin compare against it to skip repeated work.
   */
  @Nullable
  public String currentParamsKey = null;

  @Nullable
  public VideoPlayerEventBus eventBus;

  @Nullable
  public ComponentAction pluginSpec;

  /** Whether mount(), load() or reload() has initialized the plugin */
  public boolean initialized = false;

  /**
   * Set by prepare and cleared only by unmount, so mountIfChanged calls prepare once per mount
   * cycle.
   */
  private boolean prepared = false;

  /** Whether the plugin has been mounted, loaded or remounted */
  public boolean mounted = false;

  /**
   * Ends the marker only when the logger reports it on for this instance's hashCode, so a start
   * the logger did not turn on leads to no end call.
   */
  private void endPerfMarker() {
    if (this.qplEnabled) {
      if (((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, this.injector)).isMarkerOn(1900594, hashCode())) {
        ((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, this.injector)).markerEnd(1900594, hashCode(), (short) 2);
      }
    }
  }

  /**
   * Drains the queue in the order the views were taken, appending each one to childContainer so
   * the original child order comes back.
   */
  private void detachPendingViews() {
    while (!this.pendingViews.isEmpty()) {
      View pendingView = this.pendingViews.poll();
      ViewGroup viewGroup = this.pluginContainer;
      if (viewGroup != null) {
        viewGroup.removeView(pendingView);
      } else {
        // A missing plugin container is reported but not fatal; the view is still detached from
        // any parent below and handed back.
        reportNullPlugin("mPluginContainer", "detachInternal");
      }
      // Android's addView throws IllegalStateException for a view that already has a parent, so
      // any remaining parent must let go first.
      ViewParent parent = pendingView.getParent();
      if (parent != null) {
        ViewGroup mParent = (ViewGroup) parent;
        mParent.removeView(pendingView);
      }
      viewGroup = this.childContainer;
      if (viewGroup != null) {
        viewGroup.addView(pendingView);
      } else {
        // Stops with the remaining views still queued and childContainer unchanged, so a later
        // detach can try again.
        reportNullPlugin("mChildContainer", "detachInternal");
        return;
      }
    }
    this.childContainer = null;
  }

  /**
   * Moves every child of container into pluginContainer and queues each one, always taking index 0
   * because each removal shifts the rest down.
   */
  private void reparentChildViews(ViewGroup container, int index) {
    Preconditions.checkNotNull(this.pluginContainer);
    while (container.getChildCount() > 0) {
      View child = container.getChildAt(0);
      container.removeView(child);

      if (this instanceof VideoPlugin) {
        // A VideoPlugin inserts each child at the front. For example, children A and B of the
        // container end up as B, A ahead of the container's existing views.
        this.pluginContainer.addView(child, 0);
      } else {
        this.pluginContainer.addView(child, index);
        // An index of -1 appends. Otherwise the index grows after each insert to keep the order:
        // with A and B at index 3, A lands at 3 and B at 4.
        if (index > -1) {
          index++;
        }
      }
      this.pendingViews.add(child);
    }
    this.childContainer = container;
  }

  /**
   * Starts the marker and then adds annotations only if the logger reports it on. The origin comes
   * from the argument, then from the player, and is otherwise "unknown".
   */
  private void startPerfMarker(String str, @Nullable PlayerOrigin playerOrigin) {

    if (this.qplEnabled) {
      ((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, this.injector)).markerStart(1900594, hashCode());
      if (((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, this.injector)).isMarkerOn(1900594, hashCode())) {
        String origin = "unknown";
        String isBroadcast = "unknown";
        String subOrigin = "unknown";
        if (playerOrigin != null) {
          origin = playerOrigin.origin;
          subOrigin = playerOrigin.subOrigin;
        } else if (this.richVideoPlayer != null) {
          PlayerOrigin playerOriginOfPlayer = this.richVideoPlayer.getPlayerOrigin();
          if (playerOriginOfPlayer != null) {
            origin = playerOriginOfPlayer.origin;
            subOrigin = playerOriginOfPlayer.subOrigin;
          }
        }
        RichVideoPlayer mRichVideoPlayer = this.richVideoPlayer;
        PlayerType currentPlayerType;
        String playerTypeValue;
        if (mRichVideoPlayer != null && (currentPlayerType = mRichVideoPlayer.getPlayerType()) != null) {
          playerTypeValue = currentPlayerType.value;
        } else {
          playerTypeValue = "unknown";
        }
        String isSponsored = "unknown";
        String isLive = "unknown";
        // The sponsored, live and broadcast flags stay "unknown" unless the player and its params
        // both exist.
        if (!(mRichVideoPlayer == null || mRichVideoPlayer.getRichVideoPlayerParams() == null)) {
          isSponsored = String.valueOf(mRichVideoPlayer.getRichVideoPlayerParams().videoPlayerParams.isSponsored);
          isLive = String.valueOf(mRichVideoPlayer.getRichVideoPlayerParams().videoPlayerParams.isLiveNow);
          isBroadcast = String.valueOf(mRichVideoPlayer.getRichVideoPlayerParams().videoPlayerParams.isBroadcast);
        }
        MarkerBuilder withMarker = (((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, this.injector)).withMarker(1900594, hashCode()));
        withMarker.putString("plugin_name", getLogContextTag());
        withMarker.putString("origin", origin);
        withMarker.putString("sub_origin", subOrigin);
        withMarker.putString("player_type", playerTypeValue);
        withMarker.putString("mode", str);
        withMarker.putString("is_sponsored", isSponsored);
        withMarker.putString("is_live", isLive);
        withMarker.putString("is_broadcast", isBroadcast);
        withMarker.commit();
      }
    }
  }

  /**
   * Delegates with no attributes and a default style of 0.
   */
  public RichVideoPlayerPlugin(Context context) {
    this(context, null, 0);
  }

  /**
   * Passed to ComponentKeyFactory in attachLogContext; subclasses may override it.
   */
  public int getPluginTrackingNode() {
    return 86;
  }

  /**
   * Only a null controller, or an InactivePlaybackController reporting not active, counts as
   * inactive; any other controller counts as active.
   */
  public static boolean isPlaybackControllerInactive(VideoPlayer2 playbackController) {
    if (playbackController == null || ((playbackController instanceof InactivePlaybackController) &&
            !((InactivePlaybackController) playbackController).isActive())) {
      return true;
    }
    return false;
  }

  /**
   * Builds the injector and providers from the service locator of the view's context, and reads
   * the performance gate once.
   */
  public RichVideoPlayerPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ServiceLocator locator = ServiceLocator.get(getContext());
    this.injector = new ScopeSnapshot(3, locator);
    this.lazyProvider = ProviderFactory.getProvider(9912, locator);
    this.secondaryProvider = ServiceProviderFactory.createProvider(locator);
    this.subscribers = new ArrayList<>();
    this.qplEnabled =
            ((GatekeeperStore) ServiceLocator.getService(1, 49377, this.injector)).isEnabled(748, false);

  }

  /**
   * After mount this is the plugin's own params; otherwise it is the attached player's params, or
   * null without a player.
   */
  public RichVideoPlayerParams getRichVideoPlayerParams() {
    if (this.hasExplicitParams) {
      return this.richVideoPlayerParams;
    }
    if (this.richVideoPlayer == null) {
      return null;
    }
    return this.richVideoPlayer.getRichVideoPlayerParams();
  }

  /** The plugin's view with the id; null when its layout lacks it. */
  public final View getView(int id) {
    return findView(id);
  }

  /** The plugin's view with the id; a layout that lacks it is a fault. */
  public final View checkView(int id) {
    return findPluginView(id);
  }

  /**
   * Adds offsetMs to the current position and clamps negatives to 0. For example, position 5000
   * with offset -8000 gives 0, and with offset 2000 and duration 10000 gives 7000. A result at or
   * past the duration, such as 9000 plus 2000, gives -1, as does having no controller.
   */
  public final int getSeekPositionMs(int offsetMs) {
    int seekPositionMs = -1;
    if (this.playbackController != null) {
      int currentPositionMs = this.playbackController.getCurrentPositionMs() + offsetMs;
      if (currentPositionMs < 0) {
        seekPositionMs = 0;
      } else if (currentPositionMs < this.playbackController.getVideoDurationMs()) {
        return currentPositionMs;
      }
    }
    return seekPositionMs;
  }

  /**
   * onDetach runs while pluginContainer is still set. The views then go back, and the flags are
   * cleared so attach accepts a new container.
   */
  public void detach() {
    onDetach();
    detachPendingViews();
    this.pluginContainer = null;
    this.attached = false;
  }

  public void disable() {
    this.disabled = true;
  }

  public void onPluginAttach() {
  }

  /** Told when the plugin leaves its player's container. */
  public void onDetach() {
  }

  public void onPluginLoad() {
  }

  public void onPluginBind() {
  }

  public void onPluginUnbind() {
  }

  public void onPluginUnload() {
  }

  /** Whether the plugin took the back press; one that doesn't handle back leaves it to the player. */
  public boolean onBackPressed() {
    return false;
  }

  /**
   * Unsubscribes while the old bus is still known, then clears the key through onReset. It leaves
   * mounted, prepared, bound and attached as they are.
   */
  public void resetState() {
    unsubscribeEventBus();
    clearParamsKey();
    this.richVideoPlayerParams = null;
    this.playerOrigin = null;
    this.playerType = null;
    this.pluginSpec = null;
    this.playbackController = null;
    this.hasExplicitParams = false;
    this.initialized = false;
  }

  /**
   * Passes null as the new bus and the current bus as the old one.
   */
  public void unsubscribeEventBus() {
    EventBusUtil.updateEventBus(null, this.eventBus, this.subscribers);
    this.eventBus = null;
  }

  /**
   * onReset runs before the key is cleared, so an override still sees the old key.
   */
  public void clearParamsKey() {
    onReset();
    this.currentParamsKey = null;
  }

  public void onReset() {
  }

  /** Told, when the plugin is unbound, of the params it was bound to. */
  public void onUnbind(@Nullable RichVideoPlayerParams previousParams) {
  }

  /**
   * Does nothing unless bound. onUnbind gets the params field, which only mount sets to non-null,
   * and then releasePlugin runs.
   */
  public final void unbind() {
    if (this.bound) {
      onUnbind(this.richVideoPlayerParams);
      releasePlugin();
      this.bound = false;
    }
  }

  /**
   * Unlike unmount, this keeps the eventBus field, the params key, mounted, prepared and bound.
   * Subscribers leave the bus, but a later load or reload can register them on the same bus again.
   */
  public final void unload() {
    TraceSection.beginSection("%s.unload", ClassNameUtil.getShortName(getClass()));
    try {
      onReset();

      EventBusUtil.updateEventBus(null, this.eventBus, this.subscribers);

      initialized = false;

      playbackController = null;
      richVideoPlayer = null;
    } finally {
      // The trace section closes even if onReset throws.
      TraceSection.endSection();
    }
  }

  /**
   * Does nothing unless mounted. It unbinds first so onUnbind still sees the params, and clears
   * prepared so the next mount prepares again.
   */
  public final void unmount() {
    if (this.mounted) {
      if (this.bound) {
        unbind();
      }
      unsubscribeEventBus();
      this.playbackController = null;
      this.richVideoPlayer = null;
      clearParamsKey();
      this.initialized = false;
      this.prepared = false;
      this.mounted = false;
    }
  }

  public void attach(ViewGroup container) {

    // Attaching again to the same container does nothing; attaching to a different container
    // throws.
    if (this.attached) {
      if (container != this.pluginContainer) {
        String alreadyAttachedMessage = StringFormatUtil.formatStrLocaleSafe("%s %s",
                getLogContextTag(),
                "has already been attached to a RichVideoPlayer");
        throw new IllegalStateException(alreadyAttachedMessage);
      }

    } else {
      Preconditions.checkNotNull(container);

      this.pluginContainer = container;
      // The plugin's own children move to the end of the container and are queued for detach.
      reparentChildViews(this, -1);

      this.attached = true;
    }
  }

  /**
   * Returns the old views to their container, then inserts the new container's views where the
   * first old view sat. The index is read before detaching; an empty queue gives -1, so the views
   * are appended.
   */
  public final void reattach(ViewGroup newContainer) {
    if (this.attached && newContainer != this.childContainer) {
      Preconditions.checkNotNull(this.pluginContainer);
      int nextViewIndex = this.pluginContainer.indexOfChild(this.pendingViews.peek());

      detachPendingViews();
      reparentChildViews(newContainer, nextViewIndex);
    }
  }

  /**
   * Passes null for both controller and player, so the early return in mountIfChanged applies only
   * when the stored controller and player are also null.
   */
  public final void initialize(
          PlayerOrigin playerOrigin,
          PlayerType playerType,
          @Nullable RichVideoPlayerParams richVideoPlayerParams,
          VideoPlayerEventBus videoPlayerEventBus,
          ComponentAction componentAction) {
    Preconditions.checkNotNull(videoPlayerEventBus);
    setEventBus(videoPlayerEventBus);
    Preconditions.checkNotNull(componentAction);
    this.pluginSpec = componentAction;
    mountIfChanged(null, null, playerOrigin, playerType, richVideoPlayerParams);
  }

  /**
   * The bus is set before componentAction is checked, so a null componentAction throws with the
   * bus already swapped. The marker still ends in finally.
   */
  public void mount(
          PlayerOrigin playerOrigin,
          PlayerType playerType,
          @Nullable RichVideoPlayerParams richVideoPlayerParams,
          VideoPlayerEventBus videoPlayerEventBus,
          ComponentAction componentAction,
          VideoPlayer2 playbackController) {
    try {
      Preconditions.checkNotNull(videoPlayerEventBus);
      setEventBus(videoPlayerEventBus);
      this.playbackController = playbackController;
      Preconditions.checkNotNull(componentAction);
      this.pluginSpec = componentAction;
      this.richVideoPlayerParams = richVideoPlayerParams;
      this.playerOrigin = playerOrigin;
      this.playerType = playerType;
      // From here on, getRichVideoPlayerParams ignores the player's params.
      this.hasExplicitParams = true;
      startPerfMarker("mount", null);
      applyParams(richVideoPlayerParams);
      EventBusUtil.updateEventBus(this.eventBus, null, this.subscribers);
      this.initialized = true;
      this.mounted = true;
      this.currentParamsKey = richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
    } finally {
      endPerfMarker();
    }
  }

  /**
   * Always reports the params as initial, with true.
   */
  public void applyParams(@Nullable RichVideoPlayerParams richVideoPlayerParams) {
    onParamsUpdated(richVideoPlayerParams, true);
  }

  public void onPrepare(@Nullable RichVideoPlayerParams richVideoPlayerParams) {
  }

  /**
   * Acts only when the "LogContext" extra is a LogContext. It derives a child context tagged with
   * getLogContextTag; otherwise logContext is left unchanged.
   */
  public final void attachLogContext(@Nullable RichVideoPlayerParams richVideoPlayerParams) {
    boolean hasLogContext;
    if ((richVideoPlayerParams != null) && richVideoPlayerParams.getExtra("LogContext") != null) {
      hasLogContext = richVideoPlayerParams.getExtra("LogContext") instanceof LogContext;
    } else {
      hasLogContext = false;
    }

    if (hasLogContext) {
      LogContext parentLogContext = (LogContext) richVideoPlayerParams.getExtra("LogContext");
      getContext();
      this.logContext = LogContext.withTag(parentLogContext, getLogContextTag());
      ComponentKeyFactory.create(this.logContext, getPluginTrackingNode());
    }
  }

  /**
   * Marks the plugin prepared only after onPrepare returns, and records the key of these params.
   */
  public final void prepare(@Nullable RichVideoPlayerParams richVideoPlayerParams, PlayerOrigin playerOrigin) {
    try {
      startPerfMarker("prepare", playerOrigin);
      onPrepare(richVideoPlayerParams);
      this.prepared = true;
      this.currentParamsKey = richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
    } finally {
      endPerfMarker();
    }
  }

  public void setPlaybackController(VideoPlayer2 playbackController) {
    this.playbackController = playbackController;
  }

  /**
   * By default this releases, clears the key through onReset, and applies the params again as
   * initial.
   */
  public void onRemount(@Nullable RichVideoPlayerParams richVideoPlayerParams, VideoPlayer2 playbackController) {
    releasePlugin();
    clearParamsKey();
    applyParams(richVideoPlayerParams);
  }

  /**
   * The flag is true from applyParams, reloadParams and a first load, and false from updateParams
   * and later loads.
   */
  public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean z) {
  }

  public void updateParams(
          @Nullable VideoPlayer2 playbackController,
          @Nullable RichVideoPlayerParams richVideoPlayerParams,
          VideoPlayerEventBus videoPlayerEventBus) {

      // The hook runs only when the key changes. Two null keys count as equal, so a null-to-null
      // update is skipped.
      if (
              !ObjectComparator.equal(
                      this.currentParamsKey,
                      richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null)) {
        onParamsUpdated(richVideoPlayerParams, false);
        this.currentParamsKey = richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
      }
  }

  public final void bind(
          @Nullable VideoPlayer2 playbackController,
          @Nullable RichVideoPlayerParams richVideoPlayerParams,
          VideoPlayerEventBus videoPlayerEventBus) {
    // Does nothing until a mount, load or remount step has run.
    if (this.mounted) {
      try {
        startPerfMarker("bind", null);
        updateParams(playbackController, richVideoPlayerParams, videoPlayerEventBus);
        this.currentParamsKey = richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
        this.bound = true;
      } finally {
        endPerfMarker();
      }
    }
  }

  public final void mountIfChanged(
          @Nullable VideoPlayer2 playbackController,
          @Nullable RichVideoPlayer richVideoPlayer,
          PlayerOrigin playerOrigin,
          PlayerType playerType,
          @Nullable RichVideoPlayerParams richVideoPlayerParams) {
    // Skips only when the controller, player and origin are the same objects and non-null params
    // carry the cached key. Null params always remount, and playerType is not compared.
    if (this.mounted
            && this.playbackController == playbackController
            && this.richVideoPlayer == richVideoPlayer
            && playerOrigin == this.playerOrigin
            && richVideoPlayerParams != null
            && ObjectComparator.equal(richVideoPlayerParams.getParamsKey(), this.currentParamsKey)) {
      return;
    }
    try {
      this.playbackController = playbackController;
      this.richVideoPlayer = richVideoPlayer;
      this.playerOrigin = playerOrigin;
      this.playerType = playerType;
      startPerfMarker("mount", null);
      if (!this.prepared) {
        prepare(richVideoPlayerParams, this.playerOrigin);
      }
      applyParams(richVideoPlayerParams);
      EventBusUtil.updateEventBus(this.eventBus, null, this.subscribers);
      this.currentParamsKey =
              richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
      this.mounted = true;
    } finally {
      endPerfMarker();
    }
  }

  public final void loadPlugin(
          VideoPlayer2 playbackController,
          @Nullable RichVideoPlayer richVideoPlayer,
          @Nullable RichVideoPlayerParams richVideoPlayerParams) {
    // While this gate is on, null params make loading return with nothing changed.
    if (
        ((GatekeeperStore) ServiceLocator.getService(1, 49377, this.injector)).isEnabled(
                473,
                false)) {
      if (richVideoPlayerParams == null) {
        return;
      }
    }
    TraceSection.beginSection("%s.load", ClassNameUtil.getShortName(getClass()));
    try {
      this.disabled = false;
      this.playbackController = playbackController;
      this.richVideoPlayer = richVideoPlayer;

      startPerfMarker("load", null);
      // The log context and bus registration happen only on the first load; later loads only call
      // the hook with false.
      if (!this.initialized) {
        attachLogContext(richVideoPlayerParams);
      }
      onParamsUpdated(richVideoPlayerParams, !this.initialized);
      if (!this.initialized) {
        EventBusUtil.updateEventBus(this.eventBus, null, this.subscribers);
      }
      this.initialized = true;
      this.mounted = true;
    } finally {
      endPerfMarker();
      TraceSection.endSection();
    }
  }

  /**
   * Always registers subscribers again, then runs onReset and applies the params as initial
   * through reloadParams.
   */
  public final void reloadPlugin(
          VideoPlayer2 playbackController,
          @Nullable RichVideoPlayer richVideoPlayer,
          @Nullable RichVideoPlayerParams richVideoPlayerParams) {
    TraceSection.beginSection("%s.reload", ClassNameUtil.getShortName(getClass()));
    try {
      this.disabled = false;
      this.playbackController = playbackController;
      this.richVideoPlayer = richVideoPlayer;
      startPerfMarker("reload", null);
      EventBusUtil.updateEventBus(this.eventBus, null, this.subscribers);
      reloadParams(richVideoPlayerParams);
      this.initialized = true;
    } finally {
      endPerfMarker();
      TraceSection.endSection();
    }
  }

  public final void remountPlugin(
          VideoPlayer2 playbackController,
          @Nullable RichVideoPlayer richVideoPlayer,
          @Nullable RichVideoPlayerParams richVideoPlayerParams) {
    boolean shouldPrepare;
    try {
      TraceSection.beginSection("%s.remount", getLogContextTag());
      this.playbackController = playbackController;
      this.richVideoPlayer = richVideoPlayer;
      startPerfMarker("remount", null);

      EventBusUtil.updateEventBus(this.eventBus, null, this.subscribers);
      if (!this.prepared) {
        prepare(richVideoPlayerParams, this.playerOrigin);
      } else {
        // Prepare again when the params key or the underlying video data changed
        if (richVideoPlayerParams == null
                || ObjectComparator.equal(
                richVideoPlayerParams.getParamsKey(),
                this.currentParamsKey)) {
          if (richVideoPlayerParams != null
                  && this.richVideoPlayer != null
                  && (this.richVideoPlayer.getRichVideoPlayerParams() == null
                  || !(richVideoPlayerParams.videoPlayerParams == this.richVideoPlayer.getRichVideoPlayerParams().videoPlayerParams))) {
            shouldPrepare = true;
          } else {
            shouldPrepare = false;
          }
        } else {
          shouldPrepare = true;
        }
        if (shouldPrepare) {
          prepare(richVideoPlayerParams, this.playerOrigin);
        }
      }
      // Runs after any preparing, so onRemount sees prepared state for the new params.
      onRemount(richVideoPlayerParams, playbackController);

      this.currentParamsKey = richVideoPlayerParams != null ? richVideoPlayerParams.getParamsKey() : null;
      this.mounted = true;
    } finally {
      endPerfMarker();
      TraceSection.endSection();
    }
  }

  /**
   * Reports a soft error and does not throw. Controller details are read only when the controller
   * is active, and a stored playerOrigin replaces the controller's origin text.
   */
  public final void reportNullPlugin(String nullPlugin, String operationName) {
    String originStr = "NA";
    String formatStr = "NA";
    if (!isPlaybackControllerInactive(this.playbackController)) {
      if (this.playbackController.getPlayerOrigin() != null) {
        originStr = this.playbackController.getPlayerOrigin().toString();
      }
      if (this.playbackController.getPlayerType() != null) {
        formatStr = this.playbackController.getPlayerType().value;
      }
    }
    String formatStr2 = originStr;
    if (this.playerOrigin != null) {
      formatStr2 = this.playerOrigin.describe();
    }
    String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("[%s]%s is null when calling %s(), isAttached: %s, isInitialized: %s, Player Origin: %s, Player Format: %s",
            getLogContextTag(),
            nullPlugin,
            operationName,
            Boolean.toString(this.attached),
            Boolean.toString(this.initialized),
            formatStr2,
            formatStr);
    ((SoftErrorReporter) ServiceLocator.getService(0, 16967, this.injector)).reportSoftError("RichVideoPlayerPlugin",
            formatStrLocaleSafe);
  }

  /**
   * Only ReleasablePlugin, VideoControlsView, LoadingSpinnerPlugin and SeekPlugin release anything
   * here, and a SeekPlugin that is also a DummyPlugin does not. ReleasablePlugin is checked first,
   * so it wins when a plugin is also one of the others.
   */
  public void releasePlugin() {
    // LoadingSpinnerPlugin and VideoControlsView also drop their controller, while SeekPlugin only
    // leaves its bus.
    if (!(this instanceof ReleasablePlugin)) {
      if (!(this instanceof VideoControlsView)) {
        if (!(this instanceof LoadingSpinnerPlugin)) {
          if (!(this instanceof DummyPlugin) && (this instanceof SeekPlugin)) {
            ((SeekPlugin) this).unsubscribeEventBus();
            return;
          }
          return;
        }
        LoadingSpinnerPlugin loadingSpinnerPlugin = (LoadingSpinnerPlugin) this;
        loadingSpinnerPlugin.unsubscribeEventBus();
        loadingSpinnerPlugin.playbackController = null;
        return;
      }
      VideoControlsView controlsPlugin = (VideoControlsView) this;
      controlsPlugin.unsubscribeEventBus();
      controlsPlugin.playbackController = null;
      return;
    }
    ReleasablePlugin.release((ReleasablePlugin) this);
  }

  /**
   * Null entries are skipped. A new subscriber reaches the bus only when a later step passes the
   * list to EventBusUtil.updateEventBus.
   */
  public final void subscribeEvents(VideoPlayerEventSubscriber... videoPlayerEventSubscriberArr) {
    for (VideoPlayerEventSubscriber videoPlayerEventSubscriber : videoPlayerEventSubscriberArr) {
      if (videoPlayerEventSubscriber != null) {
        this.subscribers.add(videoPlayerEventSubscriber);
      }
    }
  }

  public final void unsubscribeEvents(VideoPlayerEventSubscriber... videoPlayerEventSubscriberArr) {
    for (VideoPlayerEventSubscriber videoPlayerEventSubscriber : videoPlayerEventSubscriberArr) {
      if (videoPlayerEventSubscriber != null) {
        this.subscribers.remove(videoPlayerEventSubscriber);
      }
    }
  }

  public LogContext getLogContext() {
    return this.logContext;
  }

  public RichVideoPlayer getRichVideoPlayer() {
    return this.richVideoPlayer;
  }

  public void setLogContext(LogContext logContext) {
    this.logContext = logContext;
  }

  public void reloadParams(@Nullable RichVideoPlayerParams richVideoPlayerParams) {
    onReset();
    onParamsUpdated(richVideoPlayerParams, true);
  }

  public boolean isReusable() {
    if (this instanceof LiveFeedbackPlugin) {
      return false;
    }
    return this.allowReuse;
  }

  public void setAllowPluginReuse(boolean reusable) {
    this.allowReuse = reusable;
  }

  public boolean isBroadcastEndScreen() {
    if ((this instanceof VideoInlineBroadcastEndScreenPlugin)) {
      return true;
    }
    return false;
  }

  /**
   * The same bus does nothing; otherwise the new and old bus are both passed so the subscribers
   * can move across.
   */
  public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
    VideoPlayerEventBus currentEventBus = this.eventBus;
    if (videoPlayerEventBus != currentEventBus) {
      EventBusUtil.updateEventBus(videoPlayerEventBus, currentEventBus, this.subscribers);
      this.eventBus = videoPlayerEventBus;
    }
  }

  @Override
  public void addDebugProperties(List debugProperties, List right, List left) {
    Object str;
    Iterator<VideoPlayerEventSubscriber> iter;
    String substring
            = StringConcat.concatBoolean("initialized=", this.initialized);

    String substring2
            = StringConcat.concatBoolean(";attached=", this.attached);


    String substring3 =
    StringConcat.concatBoolean(";bound=", this.bound);


    String substring4
            = StringConcat.concatBoolean(";disabled=", this.disabled);


    String substring5
            = StringConcat.concatBoolean(";mounted=", this.mounted);

    // The entry reads, for example,
    // "initialized=true;attached=true;bound=false;disabled=false;mounted=true".
    debugProperties.add(new DebugInfoEntry(getLogContextTag(), "PluginState", StringConcat.concat(substring, substring2, substring3, substring4, substring5)));

    DebugDumper.dump(this, getLogContextTag(), debugProperties);

    // Identity is shown as a hashCode, and an empty string stands for null.
    debugProperties.add(
            new DebugInfoEntry(
                    getLogContextTag(),
                    "RichVideoPlayer",
                    (str = this.richVideoPlayer) == null ? "": String.valueOf(str.hashCode())));

    debugProperties.add(
            new DebugInfoEntry(
                    getLogContextTag(),
                    "PlaybackController",
                    (str = this.playbackController) == null ? "" : String.valueOf(str.hashCode())));

    debugProperties.add(
            new DebugInfoEntry(
                    getLogContextTag(),
                    "EventBus",
                    (str = this.eventBus) == null ? "" : String.valueOf(str.hashCode())));
    // Adds one entry per subscriber, named by its event class's simple name.
    iter = this.subscribers.iterator();
    while (true) {
      if (!iter.hasNext()) {
        return;
      }
      VideoPlayerEventSubscriber next = iter.next();
      next.getEventClass();

      debugProperties.add(
              new DebugInfoEntry(
                      getLogContextTag(),
                      "EventSubscriber",
                      next.getEventClass().getSimpleName()
              ));

    }
  }

  /**
   * Used as the marker's plugin_name, the remount trace name, the soft-error prefix and the label
   * of each debug entry.
   */
  public abstract String getLogContextTag();
}
