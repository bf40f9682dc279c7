package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

/** Logs a tap on a page's own controls: the page, what was tapped and the surface it was on. */
public final class PagesEventLogger {
    private final LoggerBinding logger;

    public PagesEventLogger(InjectorLike injector) {
        this.logger = LoggerBinding.get(injector);
    }

    public final void logEvent(long pageId, GraphQLPagesLoggerEventTargetEnum target, String surface) {
        this.logger.logEvent(pageId, IntegerValues.CLICK, target, surface, null, null);
    }
}
