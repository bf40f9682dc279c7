/*
 * Tracks when feed units enter and leave the viewport, measures how long each one was viewed, and
 * writes impression, stage and duration logs through services fetched from the service locator.
 * The list callbacks (shown, hidden, scrolled, scrollable item attached or detached) update a
 * per-unit ViewportState2 and call setUserViewing. On a start, setUserViewing records the viewing
 * start time and schedules delayed prefetch work and main-thread messages; on a stop, it passes
 * the measured duration to logFeedUnitDurationInternal, on the worker thread when one exists.
 * Delayed messages come back through handleMessage, which records recent views, persists seen
 * state, or logs the surface impression for units that are still visible. surfaceName and the
 * registry-held states are shared by every path, and each state's isViewing flag makes start and
 * stop work run once per transition.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ViewportLoggingHandler implements FeedViewportListener, Handler.Callback {
  /**
   * Static singleton reference, never assigned in this class; volatile so that a write made on one
   * thread is visible to readers on other threads.
   */
  public static volatile ViewportLoggingHandler instance;
  /**
   * Fixed at 1000 ms by the constructor. It is the delay of the shown-timeout message and the
   * visible time logSurfaceViewing requires before it writes an impression.
   */
  private long minDurationMs;
  /**
   * Read from config. When true, logSurfaceViewing never writes anything, whatever the surface.
   */
  public boolean feedUnitLoggingEnabled;
  /**
   * True only if the browser prefetcher allows prefetch and its autoplay limit is non-zero. It
   * gates both scheduling a prefetch on start of viewing and cancelling it on stop.
   */
  public boolean prefetchEnabled;
  /**
   * Minimum duration for the story-set log in setStorySetViewing, and also for the per-unit
   * duration log in logFeedUnitDurationInternal.
   */
  private long storySetMinDurationMs;
  /**
   * Read from config. When true, logSurfaceViewing suppresses the impression for the second group
   * of matched surfaces (indices 4 to 6).
   */
  public boolean storyPrefetchEnabled;
  /**
   * Scope passed to almost every ServiceLocator.get call in this class, so every service lookup
   * resolves against it.
   */
  public ScopeSnapshot componentContext;
  /**
   * Bound to the main looper with this object as its callback, so the delayed messages 1, 3 and
   * -87117821 posted here run in handleMessage on the UI thread.
   */
  public Handler mainHandler;
  /**
   * Starts as "unknown" and is replaced by setSurfaceName. shouldLogUnit calls equals on it, so it
   * is expected to be non-null whenever items are hidden or scrolled.
   */
  public String surfaceName;
  /**
   * Runs logging off the main thread. Each caller checks it for null and, if it is null, runs the
   * same work inline on the calling thread.
   */
  public Handler workerHandler;

  public ViewportLoggingHandler(InjectorContext injectorContext, GatekeeperStore gatekeeperStore) {
    this.surfaceName = "unknown";
    this.minDurationMs = 1000L;
    // Passing this as the callback sends every message to handleMessage rather than to a
    // per-message Runnable.
    this.mainHandler = new Handler(Looper.getMainLooper(), this);
    // Kept null until the background thread is running, so the null check elsewhere means "no
    // worker yet".
    this.workerHandler = null;
    this.componentContext = new ScopeSnapshot(20, injectorContext);
    this.storySetMinDurationMs = ((ExperimentConfig3) gatekeeperStore).getLong(565694437655874L);
    this.feedUnitLoggingEnabled = ((ExperimentConfig3) gatekeeperStore).getBoolean(284219460816624L);
    this.storyPrefetchEnabled = ((ExperimentConfig3) gatekeeperStore).getBoolean(284219460882161L);
    // The prefetcher is read once here to decide prefetchEnabled; setUserViewing fetches it again
    // for each story because network state can change.
    BrowserPrefetcher prefetcher = (BrowserPrefetcher) ServiceLocator.get(0, 33580, ((StoryPrefetchRegistry) ServiceLocator.get(4, 8336, this.componentContext)).prefetcher);
    this.prefetchEnabled = prefetcher.isPrefetchAllowed() && prefetcher.getVideoAutoplayLimit() != 0;
    HandlerThread handlerThread = new HandlerThread("ViewPortLoggingHandler", -2);
    // The thread must be started before getLooper, because getLooper waits until the thread has
    // prepared its looper.
    handlerThread.start();
    this.workerHandler = new Handler(handlerThread.getLooper());
  }

  /**
   * Chooses which FeedProps to time. For a story set, it returns the props of the set's current
   * story if withChild gives a non-null result. For a story with more than one attachment, it uses
   * the sponsored level as an attachment index when that index is below the attachment count.
   * Example: 3 attachments and sponsored level 1 give attachment 1; sponsored level 3 leaves the
   * props unchanged. In every other case, including stories with zero or one attachment, the input
   * props are returned as they are.
   */
  private static FeedProps unwrapFeedUnit(FeedProps props) {
    FeedUnit feedUnit = (FeedUnit) props.feedUnit;
    if(feedUnit instanceof GraphQLStorySet) {
      FeedProps storyProps = props.withChild(StorySetHelper.getCurrentStory((GraphQLStorySet) feedUnit));
      if(storyProps != null) {
        return storyProps;
      }
    }
    else if(feedUnit instanceof GraphQLStory) {
      GraphQLStory story = (GraphQLStory) feedUnit;
      ImmutableList attachments = story.getAttachments();
      int size = attachments.size();
      if(size > 1) {
        int index = story.getSponsoredLevel();
        if(size > index) {
          return props.withChild(attachments.get(index));
        }
      }
    }

    return props;
  }

  /**
   * Computes the viewed duration as elapsedMillis minus the viewingStartMs that setUserViewing
   * stored when viewing began. Example: a start of 10000 and elapsedMillis of 10900 give a
   * duration of 900. The duration log and the ranking writes are nested under the
   * storySetMinDurationMs check. The recent-view recording and the PPR timing updates below run
   * whatever the duration is, each with its own rules. Runs on the worker thread when one exists.
   */
  public static void logFeedUnitDurationInternal(ViewportLoggingHandler viewportLoggingHandler, FeedProps props, FeedUnit unit, long elapsedMillis, String surfaceName, GraphQLFeedUnitEdge edge) {
    TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDurationInternal");
    try {
      FeedUnit viewedUnit = props != null ? (FeedUnit) props.feedUnit : null;
      long viewingStartMs = ((ViewportStateRegistry) ServiceLocator.get(7, 10503, viewportLoggingHandler.componentContext)).getState(viewedUnit).viewingStartMs;
      long duration = elapsedMillis - viewingStartMs;
      if(duration >= viewportLoggingHandler.storySetMinDurationMs) {
        TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDurationImpression");
        try {
          ((ViewportLogger) ServiceLocator.get(3, 33316, viewportLoggingHandler.componentContext)).logDuration(props, unit, duration, surfaceName, null);
        }
        finally {
          TraceSection.end();
        }

        // This 250 ms floor sits inside the storySetMinDurationMs check, so seen state and ranking
        // values are written only when both thresholds are met.
        if(duration >= 250L) {
          viewportLoggingHandler.persistSeenState(unit);
          if(edge != null) {
            VpvConfig vpvConfig = (VpvConfig) ServiceLocator.get(1, 33355, viewportLoggingHandler.componentContext);
            String storyCacheId = edge.getStoryCacheId();
            // Without a story cache id there is no key for the payload, so the ranking write is
            // skipped.
            if(storyCacheId != null) {
              HashMap vpvValues = new HashMap();
              if(vpvConfig.vpvdEnabled) {
                // Clamps the duration to the range from 0 to the cap. Example: with a 5000 ms cap,
                // 7200 is stored as 5000 and 1200 is stored as 1200.
                vpvValues.put(FeedRankingVpvKey.VPVD, Math.max(0L, Math.min(duration, vpvConfig.vpvdCapMs)));
              }

              // Each count version uses a strict greater-than against its own minimum. Example:
              // with a minimum of 1000, a duration of exactly 1000 adds no count.
              if(vpvConfig.vpvCountEnabled && duration > vpvConfig.vpvCountMinMs) {
                vpvValues.put(FeedRankingVpvKey.VPV_COUNT, 1L);
              }

              if(vpvConfig.vpvCountV2Enabled && duration > vpvConfig.vpvCountV2MinMs) {
                vpvValues.put(FeedRankingVpvKey.VPV_COUNT_V2, 1L);
              }

              if(vpvConfig.vpvCountV3Enabled && duration > vpvConfig.vpvCountV3MinMs) {
                vpvValues.put(FeedRankingVpvKey.VPV_COUNT_V3, 1L);
              }

              if(vpvConfig.vpvCountV4Enabled && duration > vpvConfig.vpvCountV4MinMs) {
                vpvValues.put(FeedRankingVpvKey.VPV_COUNT_V4, 1L);
              }

              // Issues one database write command per holdout recorder, each resolved through that
              // recorder's own scope. All of these payloads share the same vpvValues map.
              for(FeedStateRecorder recorder : (Set<FeedStateRecorder>) vpvConfig.holdoutRecorders) {
                ScopeSnapshot scope = recorder.scope;
                LogWriteCommand command = new LogWriteCommand((LogWriter) ServiceLocator.get(0, 33363, scope), new LogPayload(storyCacheId, vpvValues));
                ((FeedDbCommandExecutor) ServiceLocator.get(1, 27356, scope)).execute(command);
              }
            }
          }
        }
      }

      RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator.get(2, 26100, viewportLoggingHandler.componentContext);
      // Mirrors the -87117821 branch of handleMessage, but here the check is against the actual
      // viewing duration rather than a delayed timer.
      if(duration >= recentVpvsHelper.minDurationMs) {
        ScopeSnapshot helperScope = recentVpvsHelper.scope;
        ((RecentFeedVpvCache) ServiceLocator.get(0, 25688, helperScope)).recordVpv(edge, ((Clock5) ServiceLocator.get(1, 17468, helperScope)).now());
        if(((ExperimentConfig3) recentVpvsHelper.gatekeeper).getBoolean(290086386149247L)) {
          recentVpvsHelper.pendingWrites.flush();
        }
      }

      PrefetchFlags prefetchFlags = (PrefetchFlags) ServiceLocator.get(9, 33361, viewportLoggingHandler.componentContext);
      boolean pprLoggingEnabled = prefetchFlags.alwaysOn || prefetchFlags.enabled;
      // PPR timing runs when either flag is set, even if the duration thresholds above were not
      // met.
      if(pprLoggingEnabled) {
        String cacheId = ((ModelKey) unit).getCacheId();
        if(cacheId != null) {
          try {
            for(PprEntry entry : (Set<PprEntry>) ((PprTracker) ServiceLocator.get(5, 33356, viewportLoggingHandler.componentContext)).getEntries(cacheId)) {
              PprTimingState timingState = entry.timing;
              if(timingState != null) {
                // Offsets are relative to the entry's base time, and -1 marks "not yet set", so
                // only the first start and first end are kept. Example: base 2000, viewing start
                // 5000 and elapsed 8000 store a start of 3000 and an end of 6000.
                long startOffset = viewingStartMs - timingState.baseTimeMs;
                PprTiming startTiming = ((PprTimingHolder) timingState).timing;
                if(startTiming.startMs == -1L) {
                  startTiming.startMs = startOffset;
                }

                PprTimingHolder.persistTiming(timingState);
                long endOffset = elapsedMillis - timingState.baseTimeMs;
                PprTiming endTiming = ((PprTimingHolder) timingState).timing;
                if(endTiming.endMs == -1L) {
                  endTiming.endMs = endOffset;
                }

                PprTimingHolder.persistTiming(timingState);
              }
            }
          }
          catch(Exception e) {
            ((ErrorReporter7) ServiceLocator.get(8, 16967, viewportLoggingHandler.componentContext)).report("fresco ppr logging failed for feed unit", String.format(null, "cacheId=%s e=%s", new Object[]{cacheId, e.getMessage()}), e);
          }
        }
      }
    }
    finally {
      TraceSection.end();
    }
  }

  /**
   * Runs when a unit is first shown. It logs stage 100, writes a kind-5 entry carrying the unit's
   * tracking codes, and posts message 1 to the main handler after minDurationMs. When that message
   * arrives, handleMessage's default branch checks whether the unit is still visible.
   */
  public static void logFeedUnitImpression(ViewportLoggingHandler viewportLoggingHandler, FeedUnit unit, String surfaceName) {
    viewportLoggingHandler.logStage(unit, 100);
    ViewportLogger logger = (ViewportLogger) ServiceLocator.get(3, 33316, viewportLoggingHandler.componentContext);
    ArrayNode trackingCodes = FeedTrackingCodes.getTrackingCodes(unit);
    ViewportLogEntry entry = new ViewportLogEntry(5, unit, trackingCodes);
    entry.surfaceName = surfaceName;
    ViewportLogger.writeEntry(logger, entry);
    long delayMs = viewportLoggingHandler.minDurationMs;
    // The unit itself is the message object, so removeMessages(1, obj) in the hide and attach
    // callbacks cancels only the timeout whose object is that exact instance.
    Message message = viewportLoggingHandler.mainHandler.obtainMessage(1, unit);
    viewportLoggingHandler.mainHandler.sendMessageDelayed(message, delayMs);
  }

  /**
   * Writes the surface impression. It first logs stage 300, and then, only if the unit has been
   * shown for at least minDurationMs, logs stage 400 and writes a kind-0 entry once per state.
   * Example: shown at 20000, checked at 20600 with a 1000 ms minimum, gives only stage 300.
   * Returns at once for null props.
   */
  private void logSurfaceViewing(FeedProps props, ViewportState2 viewportState) {
    if(props == null) {
      return;
    }

    String surface = this.surfaceName;
    boolean shouldLog = true;
    // Logging proceeds only when a surface name is set and feedUnitLoggingEnabled is false. Every
    // other case takes the else branch and logs nothing.
    if(surface != null && !this.feedUnitLoggingEnabled) {
      int surfaceIndex = -1;
      // Switches on the string hash and then confirms with equals, so a hash collision cannot pick
      // the wrong index. A surface that matches no case keeps index -1 and is logged.
      switch(surface.hashCode()) {
        case -1618203101:
          if(surface.equals("video_home")) {
            surfaceIndex = 1;
          }
          break;
        case -1599472303:
          if(surface.equals(StringConstants5.$const$string(17))) {
            surfaceIndex = 5;
          }
          break;
        case -976805184:
          if(surface.equals(StringConstants5.$const$string(273))) {
            surfaceIndex = 7;
          }
          break;
        case -947791335:
          if(surface.equals("native_newsfeed")) {
            surfaceIndex = 0;
          }
          break;
        case -124854423:
          if(surface.equals(StringConstants5.$const$string(904))) {
            surfaceIndex = 2;
          }
          break;
        case 477414753:
          if(surface.equals(StringTable.$const$string(882))) {
            surfaceIndex = 3;
          }
          break;
        case 850577326:
          if(surface.equals(ConstantStrings.$const$string(616))) {
            surfaceIndex = 6;
          }
          break;
        case 1282072414:
          if(surface.equals("group_feed")) {
            surfaceIndex = 4;
          }
          break;
        default:
          break;
      }

      switch(surfaceIndex) {
        // The first four matched surfaces never get this impression.
        case 0:
        case 1:
        case 2:
        case 3:
          shouldLog = false;
          break;
        // The next three matched surfaces are suppressed only while story prefetch is enabled;
        // index 7 always falls through to logging.
        case 4:
        case 5:
        case 6:
          if(this.storyPrefetchEnabled) {
            shouldLog = false;
          }
          break;
        default:
          break;
      }
    }
    else {
      shouldLog = false;
    }

    if(shouldLog) {
      FeedUnit feedUnit = (FeedUnit) props.feedUnit;
      long shownAtMs = viewportState.shownAtMs;
      // The elapsed time is measured from shownAtMs, which onFeedUnitShown set, not from the
      // viewing start time.
      long elapsed = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis() - shownAtMs;
      this.logStage(feedUnit, 300);
      if(elapsed >= this.minDurationMs) {
        this.logStage(feedUnit, 400);
        // impressionLogged makes the entry one-shot per state. This matters because both the hide
        // path and the shown-timeout message call this method.
        if(!viewportState.impressionLogged) {
          ViewportLogger logger = (ViewportLogger) ServiceLocator.get(3, 33316, this.componentContext);
          String currentSurface = this.surfaceName;
          if(props != null) {
            FeedUnit entryUnit = (FeedUnit) props.feedUnit;
            ViewportLogEntry entry = new ViewportLogEntry(0, entryUnit, ((ViewportStateStore) ServiceLocator.get(12, 17311, logger.scope)).getTrackingNode(props));
            logger.clock.now();
            entry.surfaceName = currentSurface;
            entry.viewportId = null;
            entry.layoutType = FeedUnitHelper2.getLayoutType(entryUnit);
            entry.layoutName = FeedUnitHelper2.getLayoutInfo(entryUnit).layoutName;
            ViewportLogger.writeEntry(logger, entry);
          }

          viewportState.impressionLogged = true;
        }
      }
    }
  }

  /**
   * Acts only on a change in viewing: false to true runs the start branch, true to false runs the
   * stop branch, and a repeated value only reassigns isViewing. Both branches hold the object
   * lock, so a start and a stop from different threads cannot interleave. The stop branch cancels
   * what the start branch scheduled: the prefetch runnable, message -87117821 and message 3.
   */
  private final void setUserViewing(FeedProps props, ViewportState2 viewportState2, FeedUnit unit, boolean viewing, GraphQLFeedUnitEdge edge) {
    TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.setUserViewing");
    try {
      if(viewing && !viewportState2.isViewing) {
        synchronized(this) {
          TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.onStartViewing");
          try {
            FeedUnit viewedUnit = (FeedUnit) props.feedUnit;
            ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState(viewedUnit).viewingStartMs = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis();
            if(!"VideoHome".equals(((SurfaceNameProvider) ServiceLocator.get(12, 32832, this.componentContext)).getSurfaceName())) {
              ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis();
            }

            if(this.prefetchEnabled && viewedUnit instanceof GraphQLStory) {
              StoryPrefetchRegistry registry = (StoryPrefetchRegistry) ServiceLocator.get(4, 8336, this.componentContext);
              GraphQLStory story = (GraphQLStory) props.feedUnit;
              GraphQLStoryAttachment attachment = StoryAttachmentFinder.findFirstAttachment(story);
              if(attachment != null && AttachmentUtil2.isPrefetchable(attachment)) {
                String prefetchUrl = null;
                // The attachment's title label is parsed as a URI. Only a URI that passes the
                // prefetchable check and resolves to a non-null result produces a prefetch URL.
                Uri uri = Uri.parse(attachment.getTitleLabel());
                if(UriUtils.isPrefetchableUri(uri)) {
                  Uri resolvedUri = UriResolver.resolve(uri);
                  if(resolvedUri != null) {
                    prefetchUrl = resolvedUri.toString();
                  }
                }

                if(prefetchUrl != null) {
                  BrowserPrefetcher prefetcher = (BrowserPrefetcher) ServiceLocator.get(0, 33580, registry.prefetcher);
                  boolean prefetchAllowed;
                  // On a cellular network, prefetch is blocked when the autoplay limit is 2. On
                  // other networks it is always allowed at this step.
                  if(prefetcher.isOnCellularNetwork()) {
                    prefetchAllowed = prefetcher.getVideoAutoplayLimit() != 2;
                  }
                  else {
                    prefetchAllowed = true;
                  }

                  if(prefetchAllowed) {
                    GQLTypeModelWTreeShape1S0000000 prefetchData = story.getPrefetchData();
                    if(prefetchData != null) {
                      int delayMs;
                      // The delay comes from a different integer field of the story's prefetch
                      // data depending on whether the device is on cellular.
                      if(prefetcher.isOnCellularNetwork()) {
                        delayMs = prefetchData.getIntField(109);
                      }
                      else {
                        delayMs = prefetchData.getIntField(108);
                      }

                      // A delay of zero or less means no prefetch. Example: a delay of 1500 posts
                      // the runnable 1.5 s later, and the stop branch can still remove it within
                      // that time.
                      if(delayMs > 0) {
                        GQLTypeModelWTreeShape1S0000000 typeData = story.getPrefetchData();
                        GraphQLBrowserPrefetchType prefetchType = typeData == null ? GraphQLBrowserPrefetchType.HTML_ONLY : typeData.getPrefetchType();
                        boolean shareable = FeedItemUtils.isSponsored(props);
                        BrowserPrefetchRunnable prefetchRunnable = new BrowserPrefetchRunnable(prefetcher, prefetchUrl, prefetchType, shareable, story);
                        // Keyed by cache id so the stop branch can find and cancel this runnable.
                        registry.runnables.put(story.getCacheId(), prefetchRunnable);
                        prefetcher.getHandler().postDelayed(prefetchRunnable, delayMs);
                      }
                    }
                  }
                }
              }
            }

            String surface = this.surfaceName;
            // Only the native_newsfeed surface schedules the recent-view message.
            boolean isNewsfeed = viewedUnit != null && "native_newsfeed".equals(surface);
            if(isNewsfeed) {
              RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator.get(2, 26100, this.componentContext);
              Handler handler = this.mainHandler;
              if(!RecentVpvFilter.isExcluded(unit) && edge != null) {
                // Fires after the helper's minimum duration only if the stop branch has not
                // removed it first, so it records units that stay in view that long.
                handler.sendMessageDelayed(handler.obtainMessage(-87117821, edge), recentVpvsHelper.minDurationMs);
              }
            }

            // Unless the config flag is set, seen state is persisted 250 ms into the view. The
            // stop branch removes the message if the view ends earlier.
            if(!ConfigStore.getBoolean((ConfigStore) ServiceLocator.get(14, 33114, this.componentContext), 1, 289317587199075L)) {
              Message message = this.mainHandler.obtainMessage(3, unit);
              this.mainHandler.sendMessageDelayed(message, 250L);
            }

            this.logStage(viewedUnit, 125);
            if(((FeatureGatekeeper) ServiceLocator.get(16, 10518, this.componentContext)).isDelightsAutoDismissEnabled()) {
              ((StoryPrefetchScheduler) ServiceLocator.get(17, 24613, this.componentContext)).schedule((FeedUnit) props.feedUnit);
            }

            // The listener set is fetched twice: once for the emptiness check and once to iterate
            // over it.
            if(!ListUtils.isEmpty((Set) ServiceLocator.get(19, 41345, this.componentContext)) && edge != null) {
              for(ViewportListener listener : (Set<ViewportListener>) ServiceLocator.get(19, 41345, this.componentContext)) {
                listener.onFeedUnitViewed(edge, null);
              }
            }
          }
          finally {
            TraceSection.end();
          }
        }
      }
      else if(!viewing && viewportState2.isViewing) {
        synchronized(this) {
          TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.onStopViewing");
          try {
            FeedUnit viewedUnit = props != null ? (FeedUnit) props.feedUnit : null;
            TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.logFeedUnitDuration");
            try {
              // The stop time is taken on the calling thread before the work is posted, so time
              // spent waiting in the worker queue does not add to the duration.
              long now = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis();
              String surface = this.surfaceName;
              Handler handler = this.workerHandler;
              if(handler == null) {
                ViewportLoggingHandler.logFeedUnitDurationInternal(this, props, unit, now, surface, edge);
              }
              else {
                // The same arguments are handed to LogFeedUnitRunnable on the worker thread.
                handler.post(new LogFeedUnitRunnable(this, props, unit, now, surface, edge));
              }
            }
            finally {
              TraceSection.end();
            }

            if(this.prefetchEnabled && viewedUnit instanceof GraphQLStory) {
              StoryPrefetchRegistry registry = (StoryPrefetchRegistry) ServiceLocator.get(4, 8336, this.componentContext);
              String cacheId = ((GraphQLStory) viewedUnit).getCacheId();
              // A prefetch still waiting for its delay is dropped from the registry and taken off
              // the prefetcher's handler, so it does not run after the unit leaves view.
              Runnable prefetchRunnable = (Runnable) registry.runnables.get(cacheId);
              if(prefetchRunnable != null) {
                registry.runnables.remove(cacheId);
                ((BrowserPrefetcher) ServiceLocator.get(0, 33580, registry.prefetcher)).getHandler().removeCallbacks(prefetchRunnable);
              }
            }

            Handler uiHandler = this.mainHandler;
            if(edge != null) {
              uiHandler.removeMessages(-87117821, edge);
            }

            // Cancels the pending 250 ms seen-state message for this unit if it has not been
            // delivered yet.
            this.mainHandler.removeMessages(3, unit);
            this.logStage(viewedUnit, 175);
            if(((FeatureGatekeeper) ServiceLocator.get(16, 10518, this.componentContext)).isDelightsAutoDismissEnabled()) {
              StoryPrefetchScheduler scheduler = (StoryPrefetchScheduler) ServiceLocator.get(17, 24613, this.componentContext);
              FeedUnit currentUnit = (FeedUnit) props.feedUnit;
              if(currentUnit instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) currentUnit;
                if(StoryPrefetchScheduler.isEligible(scheduler, story)) {
                  scheduler.handler.removeMessages(1, currentUnit);
                  if(((FeatureGatekeeper) ServiceLocator.get(1, 10518, scheduler.scope)).isDelightsPromptEnabled()) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = story;
                    scheduler.handler.removeMessages(2, story);
                  }
                }
              }
            }

            if(!ListUtils.isEmpty((Set) ServiceLocator.get(19, 41345, this.componentContext)) && edge != null) {
              for(ViewportListener listener : (Set<ViewportListener>) ServiceLocator.get(19, 41345, this.componentContext)) {
                listener.onFeedUnitDismissed(edge, null);
              }
            }
          }
          finally {
            TraceSection.end();
          }
        }
      }

      // Stored after both branches so the next call compares against the new value.
      viewportState2.isViewing = viewing;
    }
    finally {
      TraceSection.end();
    }
  }

  /**
   * Does nothing without a cache id. Otherwise it looks up the unit's index in the PPR tracker and
   * reports the unit, that index and whether the surface is the seen-content feed to each
   * subscriber of the dispatcher.
   */
  private final void persistSeenState(FeedUnit feedUnit) {
    TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.persistSeenState");
    try {
      if(feedUnit != null && ((ModelKey) feedUnit).getCacheId() != null) {
        ScopeSnapshot scope = this.componentContext;
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) ServiceLocator.get(0, 33323, scope);
        int index = ((PprTracker) ServiceLocator.get(5, 33356, scope)).getIndex(((ModelKey) feedUnit).getCacheId());
        boolean seenContentFeed = "native_newsfeed_seen_content_feed".equals(this.surfaceName);
        for(AdFeedHoldoutRecorder recorder : (Set<AdFeedHoldoutRecorder>) dispatcher.subscribers) {
          recorder.recordHoldout(feedUnit, index, seenContentFeed);
        }
      }
    }
    finally {
      TraceSection.end();
    }
  }

  /**
   * Stage logs are written only for non-null units on the native_newsfeed surface. The codes used
   * in this class are 100 for shown, 125 for start of viewing, 150 for the shown timeout, 175 for
   * stop of viewing, 200 for hidden, and 300 and 400 for the impression check.
   */
  private void logStage(FeedUnit feedUnit, int stage) {
    String surface = this.surfaceName;
    boolean isNewsfeed = feedUnit != null && "native_newsfeed".equals(surface);
    if(isNewsfeed) {
      ArrayNode trackingCodes = FeedTrackingCodes.getTrackingCodes(feedUnit);
      ((ViewportLogger) ServiceLocator.get(3, 33316, this.componentContext)).logNodeStage(trackingCodes, stage);
    }
  }

  /**
   * Marks the unit invisible and stops viewing for the unwrapped unit. For a story set that is not
   * a scrollable item, it also closes the set's own timing. If the unit was ever shown, it then
   * logs stage 200 and the surface impression, using the wrapped (not the unwrapped) props.
   */
  private void onFeedUnitHidden(FeedUnit feedUnit, GraphQLFeedUnitEdge edge, boolean isScrollableItem) {
    if(feedUnit == null) {
      return;
    }

    if((feedUnit instanceof GraphQLStory) && ((FeedViewportGate) ServiceLocator.get(15, 61018, this.componentContext)).isPrefetchEnabled()) {
      ((ViewportTracer) ServiceLocator.get(18, 17314, this.componentContext)).traceHidden(StringTable.$const$string(18), (GraphQLStory) feedUnit, this.surfaceName);
    }

    ViewportState2 state = ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState(feedUnit);
    state.isVisible = false;
    FeedProps props = FeedProps.wrap(feedUnit);
    FeedProps unwrappedProps = ViewportLoggingHandler.unwrapFeedUnit(props);
    FeedUnit unwrappedUnit = (FeedUnit) unwrappedProps.feedUnit;
    // When unwrapping picked a child, such as a story set's current story, the child's own state
    // is looked up so the stop branch sees the child's isViewing flag.
    this.setUserViewing(unwrappedProps, state == null || feedUnit != unwrappedUnit ? ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState(unwrappedUnit) : state, feedUnit, false, edge);
    if(!isScrollableItem && (feedUnit instanceof GraphQLStorySet)) {
      this.setStorySetViewing((GraphQLStorySet) feedUnit, false);
    }

    // shownAtMs is set only by onFeedUnitShown, so units hidden without ever being shown skip the
    // impression check.
    if(state.shownAtMs > 0L) {
      this.logStage(feedUnit, 200);
      this.logSurfaceViewing(props, state);
    }
  }

  /**
   * Times a story set with a separate set-level state. A false-to-true change records the start
   * time, and a true-to-false change logs if the span reaches storySetMinDurationMs. Example: with
   * a 500 ms minimum, a 1200 ms view is logged and a 300 ms view is not.
   */
  private void setStorySetViewing(GraphQLStorySet storySet, boolean viewing) {
    ViewportState2 state = ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getStorySetState(storySet);
    boolean wasViewing = state.isViewing;
    if(!wasViewing && viewing) {
      state.viewingStartMs = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis();
    }
    else if(wasViewing && !viewing) {
      long duration = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis() - state.viewingStartMs;
      if(duration >= this.storySetMinDurationMs) {
        ViewportLogger logger = (ViewportLogger) ServiceLocator.get(3, 33316, this.componentContext);
        String surface = this.surfaceName;
        ViewportStateStore stateStore = (ViewportStateStore) ServiceLocator.get(12, 17311, logger.scope);
        Preconditions.checkNotNull(storySet);
        ViewportState2 setState = stateStore.registry.getStorySetState(storySet);
        ArrayNode trackingNode = setState.trackingNode;
        // The tracking node is built once from the set's cache id and stored on the state, so
        // later logs for the same set reuse it.
        if(trackingNode == null) {
          trackingNode = new ArrayNode(JsonNodeFactory.instance);
          trackingNode.add(((FeedUnitMarker) storySet).getCacheIdFromTree());
          setState.trackingNode = trackingNode;
        }

        ViewportLogEntry entry = new ViewportLogEntry(1, storySet, trackingNode);
        // The same entry is passed first to the set-specific writer with the duration, then to the
        // generic writer.
        ViewportLogger.writeSetEntry(logger, entry, storySet, duration, surface, null);
        ViewportLogger.writeEntry(logger, entry);
      }
    }

    state.isViewing = viewing;
  }

  /**
   * Marks the unit visible and stamps shownAtMs, then writes the shown impression on the worker
   * thread, or inline if there is no worker.
   */
  private void onFeedUnitShown(Object item) {
    FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(item);
    String surface = this.surfaceName;
    if(feedUnit != null) {
      if((feedUnit instanceof GraphQLStory) && ((FeedViewportGate) ServiceLocator.get(15, 61018, this.componentContext)).isPrefetchEnabled()) {
        ((ViewportTracer) ServiceLocator.get(18, 17314, this.componentContext)).traceShown(StringTable.$const$string(18), (GraphQLStory) feedUnit, surface);
      }

      ViewportState2 state = ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState(feedUnit);
      state.isVisible = true;
      state.shownAtMs = ((ClockProvider2) ServiceLocator.get(13, 17537, this.componentContext)).currentTimeMillis();
      Handler handler = this.workerHandler;
      if(handler == null) {
        ViewportLoggingHandler.logFeedUnitImpression(this, feedUnit, surface);
        return;
      }

      handler.post(new ShownFeedUnitRunnable(this, feedUnit, surface));
    }
  }

  /**
   * Unwraps the item the same way onFeedUnitHidden does, then starts or stops viewing on the
   * unwrapped unit's state. Story-set timing is updated here only for items that are not
   * scrollable items.
   */
  private void onFeedUnitVisibilityUpdate(Object item, boolean isVisible, boolean isScrollableItem) {
    TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.onFeedUnitVisibilityUpdate");
    try {
      FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(item);
      if(feedUnit != null) {
        FeedProps props = ViewportLoggingHandler.unwrapFeedUnit(FeedProps.wrap(feedUnit));
        this.setUserViewing(props, ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState((FeedUnit) props.feedUnit), feedUnit, isVisible, FeedUnitExtractor2.getEdge(item));
        if(!isScrollableItem && (feedUnit instanceof GraphQLStorySet)) {
          this.setStorySetViewing((GraphQLStorySet) feedUnit, isVisible);
        }
      }
    }
    finally {
      TraceSection.end();
    }
  }

  /**
   * Returns false only for stories on native_newsfeed while the gate disables logging; every other
   * unit passes.
   */
  private boolean shouldLogUnit(FeedUnit feedUnit) {
    if(feedUnit != null && this.surfaceName.equals("native_newsfeed") && (feedUnit instanceof GraphQLStory)) {
      boolean loggingDisabled = ((FeedViewportGate) ServiceLocator.get(15, 61018, this.componentContext)).isLoggingDisabled();
      if(loggingDisabled) {
        return false;
      }
    }

    return true;
  }

  public final boolean canTrackItem(Object item) {
    return true;
  }

  /**
   * Cancels any shown-timeout message still pending for this object before a new shown event
   * schedules another one.
   */
  public final void onScrollableItemAttached(ScrollableItemListFeedUnit scrollableItem, int hScrollIndex) {
    this.mainHandler.removeMessages(1, scrollableItem);
    this.onFeedUnitShown(scrollableItem);
    this.onFeedUnitVisibilityUpdate(scrollableItem, true, true);
  }

  /**
   * Stops viewing before the hide handling runs. No edge is available here, so edge-dependent work
   * is skipped.
   */
  public final void onScrollableItemDetached(ScrollableItemListFeedUnit scrollableItem, int hScrollIndex) {
    this.onFeedUnitVisibilityUpdate(scrollableItem, false, true);
    this.onFeedUnitHidden((FeedUnit) scrollableItem, null, true);
  }

  public final void onItemShown(Object item) {
    this.onFeedUnitShown(item);
  }

  public final void onItemHidden(Object item) {
    FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(item);
    if(this.shouldLogUnit(feedUnit)) {
      this.onFeedUnitHidden(feedUnit, FeedUnitExtractor2.getEdge(item), false);
      // The timeout is removed by the item object, which matches only a message whose object is
      // that same instance.
      this.mainHandler.removeMessages(1, item);
    }
  }

  public final void onItemScrolled(ListProxy list, Object item, int hScrollIndex) {
    TraceSection.begin("VPVDLOGGING.ViewportLoggingHandler.onItemScroll");
    try {
      ScrollableInfo scrollableInfo = ScrollVisibilityChecker.getScrollableInfo(list);
      // Acts only while the list has items and a scroll is pending. Visibility then comes from the
      // checker for the child at hScrollIndex.
      if(scrollableInfo != null && scrollableInfo.getItemCount() != 0 && list.hasPendingScroll()) {
        FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(item);
        if(feedUnit != null && this.shouldLogUnit(feedUnit)) {
          View child = list.getChildAt(hScrollIndex);
          this.onFeedUnitVisibilityUpdate(item, ((ScrollVisibilityChecker) ServiceLocator.get(6, 17306, this.componentContext)).isViewVisible(scrollableInfo, list, child), false);
        }
      }
    }
    finally {
      TraceSection.end();
    }
  }

  public final void onItemScrollStateChanged(ListProxy list, Object item, int hScrollIndex, int scrollX) {
  }

  public final void setSurfaceName(String surfaceName) {
    this.surfaceName = surfaceName;
  }

  // Message ids: -87117821 records a recent VPV, 3 persists seen state, anything else is the shown timeout.
  @Override
  public final boolean handleMessage(Message msg) {
    // Every path returns true, so the main handler treats all messages as handled.
    RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator.get(2, 26100, this.componentContext);
    boolean handled = false;
    if(-87117821 == msg.what) {
      ScopeSnapshot helperScope = recentVpvsHelper.scope;
      ((RecentFeedVpvCache) ServiceLocator.get(0, 25688, helperScope)).recordVpv((GraphQLFeedUnitEdge) msg.obj, ((Clock5) ServiceLocator.get(1, 17468, helperScope)).now());
      if(((ExperimentConfig3) recentVpvsHelper.gatekeeper).getBoolean(290086386149247L)) {
        recentVpvsHelper.pendingWrites.flush();
      }

      handled = true;
    }

    if(!handled) {
      if(msg.what == 3) {
        this.persistSeenState((FeedUnit) msg.obj);
      }
      else {
        // This default branch is the timeout posted by logFeedUnitImpression. If the unit has been
        // hidden since then, nothing is logged.
        FeedUnit feedUnit = (FeedUnit) msg.obj;
        ViewportState2 state = ((ViewportStateRegistry) ServiceLocator.get(7, 10503, this.componentContext)).getState(feedUnit);
        if(state.isVisible) {
          this.logStage(feedUnit, 150);
          this.logSurfaceViewing(FeedProps.wrap(feedUnit), state);
          ((FeedUnitCallback) ServiceLocator.get(10, 25475, this.componentContext)).onFeedUnitViewed(feedUnit);
          return true;
        }
      }
    }

    return true;
  }
}
