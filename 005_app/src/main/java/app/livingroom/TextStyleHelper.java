package app.livingroom;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the load and view times of an article's web view blocks, per logger that reports them:
 * the map of each logger holds the block metrics by block id.
 */
public final class TextStyleHelper {
    public final Clock4 clock;
    public final Map<ArticleAnalyticsLogger, Map<String, WebviewBlockMetrics>> metricsByLogger = new HashMap<>();

    public TextStyleHelper() {
        this.clock = RealtimeSinceBootClock.INSTANCE;
    }

    public TextStyleHelper(InjectorLike injector) {
        this();
    }

}
