package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ad requests the web view blocks of an article make; the article fragment logs them
 * as one JSON list, under the block they came from, when it closes.
 */
public final class WebviewAdRequestLogger {
    public final List<Object> requests = new ArrayList<>();
    public final JsonMapper jsonSerializer = new JsonMapper();
    public final ArticleAnalyticsLogger analyticsLogger;
    public final ErrorReporter7 errorReporter;
    public String blockId;

    public WebviewAdRequestLogger(InjectorLike injector) {
        this.analyticsLogger = new ArticleAnalyticsLogger(injector);
        this.errorReporter = (ErrorReporter7) ServiceLocator.getService(1, 16967, injector);
    }
}
