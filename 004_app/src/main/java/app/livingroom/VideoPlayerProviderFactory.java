package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Builds the log contexts a video player and its plugins log under: a root context carrying the
 * tracking codes of the story being played, and children re-pointed at another tracking node or media.
 * The providers handed out by the static getters build one of these per tracking-codes source (A0G).
 */
public class VideoPlayerProviderFactory {
    private static final String ROOT = "video_player";

    public final InjectorLike injector;
    public final TrackingCodesProvider trackingCodesProvider;

    public VideoPlayerProviderFactory(InjectorLike injector, TrackingCodesProvider trackingCodesProvider) {
        this.injector = injector;
        this.trackingCodesProvider = trackingCodesProvider;
    }

    public static APAProviderShape0S0000000 getInstance(InjectorLike injector) {
        return new APAProviderShape0S0000000(injector, 0);
    }

    public static APAProviderShape0S0000000 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static APAProviderShape0S0000000 createProvider(InjectorLike injector) {
        return getInstance(injector);
    }

    public static APAProviderShape0S0000000 getTrackingProvider(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A root context on the given tracking node. */
    public final LogContext createNode(JsonNode trackingNode) {
        LogContext logContext = new LogContext(null, ROOT);
        if (trackingNode != null) {
            logContext.putNode("tracking", trackingNode);
        }
        return logContext;
    }

    public final LogContext withNode(JsonNode trackingNode) {
        return createNode(trackingNode);
    }

    public final LogContext create(JsonNode trackingNode) {
        return createNode(trackingNode);
    }

    public final LogContext build(JsonNode trackingNode) {
        return createNode(trackingNode);
    }

    /** A root context on a tracking node, or on the tracking codes of a story, its props or its key. */
    public final LogContext createLogContext(Object source) {
        if (source instanceof JsonNode || source == null) {
            return createNode((JsonNode) source);
        }
        return createNode(this.trackingCodesProvider.getTrackingCodes(source));
    }

    /** The context re-pointed at another tracking node: a child that carries it. */
    public static LogContext createForNode(LogContext logContext, JsonNode trackingNode) {
        LogContext child = new LogContext(logContext, ROOT);
        child.putNode("tracking", trackingNode);
        return child;
    }

    public static LogContext withNode(LogContext logContext, JsonNode trackingNode) {
        return createForNode(logContext, trackingNode);
    }

    public static LogContext updateTrackingCodes(LogContext logContext, JsonNode trackingCodes) {
        return createForNode(logContext, trackingCodes);
    }

    /** The ids of the log contexts players were handed, so their events can be traced back to them. */
    public static final java.util.Set<String> REGISTERED_IDS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public final void register(String logContextId) {
        if (logContextId != null) {
            REGISTERED_IDS.add(logContextId);
        }
    }

    /** A child context for the media a player is made for. */
    public static LogContext create(LogContext logContext, Object media) {
        LogContext child = new LogContext(logContext, "video");
        child.put("media", media);
        return child;
    }
}
