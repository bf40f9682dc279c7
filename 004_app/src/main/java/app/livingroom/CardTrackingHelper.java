package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

import java.util.Locale;

/**
 * Logs what the viewer does with a page's cards and actions: taps on its calls to action, the
 * page's impressions and visits. Every event goes to the pages logger, which the callers also reach
 * directly.
 */
public class CardTrackingHelper {
    public final LoggerBinding logger;
    // The same logger, under the names the callers read it by.
    public final LoggerBinding tracker;
    public final LoggerBinding pagesLogger;
    public final LoggerBinding pagesEventLogger;

    public CardTrackingHelper(InjectorLike injector) {
        this.logger = LoggerBinding.get(injector);
        this.tracker = this.logger;
        this.pagesLogger = this.logger;
        this.pagesEventLogger = this.logger;
    }

    public static CardTrackingHelper getInstance(InjectorLike injector) {
        return new CardTrackingHelper(injector);
    }

    public static CardTrackingHelper create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static CardTrackingHelper get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A tap on the page's call to action; the action's name is logged in lower case, or null. */
    public final void logCtaTap(long pageId, String ctaName, GraphQLPagesLoggerEventTargetEnum target) {
        this.logger.logEvent(pageId, MediaItemType.TAP, target, ctaName == null || ctaName.isEmpty() ? null : ctaName.toLowerCase(Locale.US), null, null);
    }

    public final void logEvent(long pageId, String ctaName, GraphQLPagesLoggerEventTargetEnum target) {
        logCtaTap(pageId, ctaName, target);
    }

    public final void logCardEvent(long pageId, String ctaName, GraphQLPagesLoggerEventTargetEnum target) {
        logCtaTap(pageId, ctaName, target);
    }

    /** A click on one of the page's actions, from the given surface. */
    public final void logAction(Long pageId, String ref, String surface) {
        this.logger.logEvent(pageId, MediaItemType.CLICK, null, surface, ref == null || ref.isEmpty() ? null : ref, null);
    }

    public final void logImpression(long pageId, Integer visibility) {
        this.logger.logEvent(pageId, visibility, null, "pages_impression", null, null);
    }

    /** A visit to the page's home tab. */
    public final void record(long pageId) {
        this.logger.logEvent(pageId, VisibilityState2.VISIBLE, null, "pages_visit", null, null);
    }
}
