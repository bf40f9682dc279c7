/*
 * Logs one perf marker for the groups tab feed. The marker is started from the scroll or tail-load
 * callbacks and closed either by an applied change set or by an explicit end call. Every start,
 * annotate and end call uses the same marker id, so calls made from different methods all act on
 * one running marker. Starting is gated by loggingEnabled and hasEnded, and logStartMarkers also
 * records lastVisibleIndexAtStart for later scroll checks. Alongside the marker, a consumption
 * trace helper is ended, interrupted or completed to match each outcome.
 */
package app.livingroom;

import android.util.SparseIntArray;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.litho.sections.Change;
import com.facebook.litho.sections.ChangeSet;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class responsible for logging Perf in Groups Tab
 *
 * This class manages logging startMarker, endMarker,
 * based on current state of the display, e.g. current visible indices, change set etc.
 *
 * While logging is enabled and the marker has not ended:
 * 1. User scrolls the feed to the tail. In this case the marker is started and a feed consumption
 * interruption is logged with the total item count.
 * 2. User scrolls more than 2 items past the last visible index recorded at start. In this case the
 * marker is started as a 0ms FCRT and ended right away.
 * 3. A change set containing inserts is applied. In this case the marker is ended as well.
 */
@UserScoped
public final class GroupsTabFeedPerfLogger {

    /**
     * Holder for the user-scoped instance; getInstance replaces and releases it while holding the
     * class lock.
     */
    private static UserScopedInjection sInstanceHolder;

    public final AtomicBoolean userHasPtred = new AtomicBoolean(false);

    // Gates all start / end logging of the marker.
    public final AtomicBoolean loggingEnabled = new AtomicBoolean(false);
    /**
     * Set only by endMarker, which takes no lock, so it is volatile to make the change visible to
     * the synchronized callbacks. Once it is true, onScrolled and onTailLoad no longer start the
     * marker.
     */
    private volatile boolean hasEnded = false;

    private final QuickPerformanceLogger perfLogger;
    private final CrfTrace consumptionHelper;
    /**
     * Starts at 0 and is overwritten on every start, so onScrolled measures its threshold from the
     * most recent start. With the initial 0, any scroll whose last visible index is above 2
     * qualifies.
     */
    public final AtomicInteger lastVisibleIndexAtStart = new AtomicInteger(0);
    private final FeedLogger feedLogger;

    private GroupsTabFeedPerfLogger(InjectorLike injector) {
        this.perfLogger = PerfLoggerProvider.get(injector);
        this.feedLogger = FeedLogger.getInstance(injector);
        this.consumptionHelper = CrfTrace.getInstance(injector);
    }

    /**
     * Returns the instance for the current user scope. obtain reuses or creates the holder, and
     * enter reports whether this scope still needs an instance; if it does, one is built with the
     * holder's scope-aware injector. The holder is released on both the normal path and the
     * throwing path, and the throwable is rethrown unchanged.
     */
    public static final GroupsTabFeedPerfLogger getInstance(InjectorLike injector) {
        synchronized (GroupsTabFeedPerfLogger.class) {
            UserScopedInjection holder = sInstanceHolder = UserScopedInjection.obtain(sInstanceHolder);
            UserScopedInjection current;
            GroupsTabFeedPerfLogger instance;
            try {
                if (holder.enter(injector)) {
                    InjectorLike scopedInjector = (InjectorLike) sInstanceHolder.getScopeAwareInjector();
                    sInstanceHolder.instance = new GroupsTabFeedPerfLogger(scopedInjector);
                }
                current = sInstanceHolder;
                instance = (GroupsTabFeedPerfLogger) current.instance;
            } catch (Throwable e) {
                sInstanceHolder.release();
                throw e;
            }
            current.release();
            return instance;
        }
    }

    private void logStartMarkers(
            int itemCountWhenStart,
            int firstVisibleIndex,
            int lastVisibleIndex,
            int firstFullyVisibleIndex,
            int lastFullyVisibleIndex,
            int pageSize,
            boolean is0msFCRT) {

        // Recorded before the marker starts, so a later onScrolled compares against the position
        // at this start.
        lastVisibleIndexAtStart.set(lastVisibleIndex);
        perfLogger.markerStart(7864366);
        // Annotations must come after markerStart so they attach to the marker that was just
        // started. This flag tells scroll-triggered starts apart from tail-load starts.
        annotate("IS_0MS_FCRT", String.valueOf(is0msFCRT));
        annotate("TOTAL_COUNT_WHEN_START", String.valueOf(itemCountWhenStart));
        annotate("FIRST_VISIBLE_INDEX_WHEN_START", String.valueOf(firstVisibleIndex));
        annotate("LAST_VISIBLE_INDEX_WHEN_START", String.valueOf(lastVisibleIndex));
        annotate("FIRST_FULLY_VISIBLE_INDEX_WHEN_START", String.valueOf(firstFullyVisibleIndex));
        annotate("LAST_FULLY_VISIBLE_INDEX_WHEN_START", String.valueOf(lastFullyVisibleIndex));
        // Records the current userHasPtred value under this key; the flag itself is not changed
        // here.
        annotate("resetUserHasPtred", String.valueOf(userHasPtred.get()));
        annotate("PAGE_SIZE", String.valueOf(pageSize));
    }

    public final void endMarker() {
        // Ends with a different action code from the scroll and change-set paths. It then marks
        // the logger as ended, which blocks further starts, and closes the consumption trace.
        perfLogger.markerEnd(7864366, (short) 3);
        hasEnded = true;
        consumptionHelper.endTrace();
    }

    public final synchronized void onScrolled(
            int itemCount,
            int firstVisibleIndex,
            int lastVisibleIndex,
            int firstFullyVisibleIndex,
            int lastFullyVisibleIndex,
            int pageSize) {
        // Scrolled more than 2 items past the last visible index recorded at start
        if (loggingEnabled.get() && lastVisibleIndex > lastVisibleIndexAtStart.get() + 2 && !hasEnded) {
            // Example: with lastVisibleIndexAtStart at 5, a last visible index of 8 passes (8 > 7)
            // but 7 does not. The start resets lastVisibleIndexAtStart to the new index, and the
            // marker is ended on the next line straight after starting.
            logStartMarkers(itemCount, firstVisibleIndex, lastVisibleIndex, firstFullyVisibleIndex,
                    lastFullyVisibleIndex, pageSize, true);
            perfLogger.markerEnd(7864366, (short) 2);
        }
    }

    public final synchronized void onTailLoad(
            int itemCount,
            int firstVisibleIndex,
            int lastVisibleIndex,
            int firstFullyVisibleIndex,
            int lastFullyVisibleIndex,
            int pageSize) {
        // Each tail load, while logging is enabled and the marker has not ended, restarts the
        // marker and resets lastVisibleIndexAtStart to the current last visible index.
        if (loggingEnabled.get() && !hasEnded) {
            logStartMarkers(itemCount, firstVisibleIndex, lastVisibleIndex, firstFullyVisibleIndex,
                    lastFullyVisibleIndex, pageSize, false);
            FeedLogger logger = feedLogger;
            // The analytics event factory and the session tracker are resolved lazily from the
            // feed logger's dependencies.
            AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getLazy(0, 33628, logger.lazyDeps))
                    .newEvent("groups_tab_feed_consumption_interruption");
            USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 387);
            // The category, session id, item count and tab session id are attached, and the event
            // is sent, only when it is sampled. The trace interruption below runs either way.
            if (((AnalyticsEventBuilder) shape).isSampled()) {
                ((AnalyticsEventBuilder) shape).setString("category", "FEED");
                ((AnalyticsEventBuilder) shape.A0H(((GroupsSessionTracker) ServiceLocator.getLazy(1, 33291, logger.lazyDeps)).getSessionId(), 370).A0F(itemCount, 83)
                        .A0H(((GroupsSessionTracker) ServiceLocator.getLazy(1, 33291, logger.lazyDeps)).getTabSessionId(), 472)).log();
            }
            consumptionHelper.interruptTrace("tailload");
        }
    }

    public final synchronized void onChangeSetApplied(
            int firstVisibleIndex,
            int lastVisibleIndex,
            boolean shouldLog,
            ChangeSet changeSet) {
        // Maps each change's index to its type. SparseIntArray.append falls back to put for a key
        // that is not larger than the last one, so for a duplicate index the later change's type
        // wins.
        SparseIntArray indexToType = new SparseIntArray();
        boolean hasInsert = false;
        boolean hasInsertRange = false;
        // Null entries are skipped. Only types -1 and 1 set the two flags; changes of any other
        // type are recorded in the map only.
        for (Change change : changeSet.getChanges(0, Integer.MAX_VALUE)) {
            if (change != null) {
                int type = change.type;
                if (type == -1) {
                    hasInsertRange = true;
                }
                if (type == 1) {
                    hasInsert = true;
                }
                indexToType.append(change.index, type);
            }
        }
        // The marker ends only when the caller asks to log and the set holds at least one change
        // of type -1 or 1. Neither loggingEnabled nor hasEnded is checked on this path.
        if (shouldLog && (hasInsertRange || hasInsert)) {
            annotate("HAS_INSERT_RANGE_CHANGE", String.valueOf(hasInsertRange));
            annotate("HAS_INSERT_CHANGE", String.valueOf(hasInsert));
            // The map is stored in SparseIntArray's string form, for example {0=1, 3=-1}.
            annotate("CHANGE_SET_INDEX_AND_TYPE_MAP", indexToType.toString());
            annotate("FIRST_VISIBLE_INDEX_WHEN_END", String.valueOf(firstVisibleIndex));
            annotate("LAST_VISIBLE_INDEX_WHEN_END", String.valueOf(lastVisibleIndex));
            perfLogger.markerEnd(7864366, (short) 2);
            consumptionHelper.completeTrace();
        }
    }

    /**
     * Annotates the same marker id that every other method in this class starts and ends.
     */
    public final void annotate(String key, String value) {
        perfLogger.markerAnnotate(7864366, key, value);
    }
}
