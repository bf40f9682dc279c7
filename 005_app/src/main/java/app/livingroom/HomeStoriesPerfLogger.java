/*
 * Reports feed storage diagnostics as QuickPerformanceLogger events. Every method marks the same
 * event id, 655623, and tells the reports apart only by their annotations. Three gatekeeper flags
 * are read once in the constructor, and every later report uses those values. Because the logger
 * is fetched through the stored injection context on each call, the methods may be called in any
 * order.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class HomeStoriesPerfLogger {
    public static volatile HomeStoriesPerfLogger instance;
    /**
     * Used on each call to look up the QuickPerformanceLogger, so none is held between reports.
     */
    private ScopeSnapshot injectionContext;
    private boolean useHomeStoryTable;
    private boolean useFeedRankingTable;
    private boolean skipFuPopulation;

    /**
     * The flags are fixed here, so a gatekeeper that changes later has no effect on this instance.
     */
    public HomeStoriesPerfLogger(InjectorLike injector, GatekeeperStore gatekeeperStore) {
        this.injectionContext = new ScopeSnapshot(1, injector);
        this.useHomeStoryTable = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(288797895959285L);
        this.useFeedRankingTable = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(2306131807109718774L);
        this.skipFuPopulation = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(288797896090359L);
    }

    /**
     * A validity of 0 adds is_valid = 1, and any other value adds is_invalid = 1. For example,
     * validity 2 gives is_invalid. The cause is formatted and annotated only when causeFormat is
     * neither null nor empty.
     */
    public final void logValidity(String originalMethod, int validity, String causeFormat, Object causeArg) {
        LoggerEventBuilder event = ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.injectionContext)).markEvent(655623, "");
        // When both table flags are on, both data_source annotations are made, with the feed
        // ranking one second.
        if (this.useHomeStoryTable) {
            event.annotate("data_source", "home_story_table");
        }
        if (this.useFeedRankingTable) {
            event.annotate("data_source", "feed_ranking_talbe");
        }
        if (!StringUtil.isNullOrEmpty(causeFormat)) {
            event.annotate("cause", StringFormatUtil.formatStrLocaleSafe(causeFormat, causeArg));
        }
        event.annotateInt(validity == 0 ? "is_valid" : "is_invalid", 1);
        event.annotate("original_method", originalMethod);
        event.report();
    }

    /**
     * Neither table flag is used here. Instead the skip_fu_population flag and the ego result are
     * always annotated as the strings TRUE or FALSE.
     */
    public final void logEgoClassification(String originalMethod, boolean isEgo) {
        LoggerEventBuilder event = ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.injectionContext)).markEvent(655623, "");
        event.annotate("skip_fu_population", this.skipFuPopulation ? "TRUE" : "FALSE");
        event.annotate("data_source", "classifyIsEgo");
        event.annotate("original_method", originalMethod);
        event.annotate("is_ego", isEgo ? "TRUE" : "FALSE");
        event.report();
    }

    /**
     * counts must hold at least two entries: index 0 is the valid count and index 1 the invalid
     * count. A shorter array throws ArrayIndexOutOfBoundsException before the report is sent.
     */
    public final void logValidityCounts(String originalMethod, int[] counts) {
        LoggerEventBuilder event = ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.injectionContext)).markEvent(655623, "");
        if (this.useHomeStoryTable) {
            event.annotate("data_source", "home_story_table");
        }
        if (this.useFeedRankingTable) {
            event.annotate("data_source", "feed_ranking_talbe");
        }
        event.annotate("original_method", originalMethod);
        event.annotateInt("is_valid", counts[0]);
        event.annotateInt("is_invalid", counts[1]);
        event.report();
    }

    /**
     * Works like logValidityCounts but always reports the method name addOrganicStory, with the
     * same two-entry counts array.
     */
    public final void logOrganicStoryCounts(int[] counts) {
        LoggerEventBuilder event = ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.injectionContext)).markEvent(655623, "");
        if (this.useHomeStoryTable) {
            event.annotate("data_source", "home_story_table");
        }
        if (this.useFeedRankingTable) {
            event.annotate("data_source", "feed_ranking_talbe");
        }
        event.annotate("original_method", "addOrganicStory");
        event.annotateInt("is_valid", counts[0]);
        event.annotateInt("is_invalid", counts[1]);
        event.report();
    }
}
