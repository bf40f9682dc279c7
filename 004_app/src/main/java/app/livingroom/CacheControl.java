package app.livingroom;

import java.util.Map;

/**
 * Told how an image request goes: when it starts, how each producer of the image pipeline runs,
 * and how the request ends.
 */
public interface CacheControl {
    void onRequestStart(ImageRequest2 imageRequest, Object callerContext, String requestId, boolean isPrefetch);

    void onRequestSucceeded(ImageRequest2 imageRequest, String requestId, boolean isPrefetch);

    void onRequestFailed(ImageRequest2 imageRequest, String requestId, Throwable throwable, boolean isPrefetch);

    void onRequestCancelled(String requestId);

    void onProducerStart(String requestId, String producerName);

    void onProducerEvent(String requestId, String producerName, String eventName);

    void onProducerFinishWithSuccess(String requestId, String producerName, Map extraMap);

    void onProducerFinishWithFailure(String requestId, String producerName, Throwable throwable, Map extraMap);

    void onProducerFinishWithCancellation(String requestId, String producerName, Map extraMap);

    void onUltimateProducerReached(String requestId, String producerName, boolean successful);

    /** Whether the producers should gather the extra map that the finish calls hand over. */
    boolean requiresExtraMap(String requestId);
}
