/*
 * Image-request listener whose callbacks do nothing except start and failure, which act only when
 * the instance is the logger subclass. Start bumps that subclass's request counter, and failure
 * bumps its failure counter and sends a report through its error reporter. The remaining
 * callbacks, several of them final, have empty bodies, and requiresExtraMap always answers false.
 */
package app.livingroom;

import java.util.Map;

/**
 * Listener that allows you to log errors and events.
 */
public class LoggingImageListener implements CacheControl {

  @Override
  public void onRequestCancelled(String requestId) {

  }

  @Override
  public void onRequestStart(
      ImageRequest2 imageRequest,
      Object callerContext,
      String requestId,
      boolean isPrefetch) {
    // Instances of any other type skip counting, so a plain LoggingImageListener does nothing
    // here.
    if (!(this instanceof GiphyPickerContainerLogger)) {
      return;
    }
    ((GiphyPickerContainerLogger) this).requestCount.incrementAndGet();
  }

  @Override
  public void onRequestFailed(
      ImageRequest2 imageRequest,
      String requestId,
      Throwable throwable,
      boolean isPrefetch) {
    if (!(this instanceof GiphyPickerContainerLogger)) {
      return;
    }
    GiphyPickerContainerLogger containerLogger = (GiphyPickerContainerLogger) this;
    // The message pairs the failure count with the number of requests started so far: the second
    // failure after five starts reads incident 2 of 5. The failure counter is incremented before
    // it is read, and the request's source URI must be non-null because toString is called on it.
    containerLogger.logger.report("StickerGiphyPickerContainerSpec",
        "Image request failed for: " + imageRequest.getSourceUri().toString() + " \nincident "
            + containerLogger.failureCount.incrementAndGet() + " of " + containerLogger.requestCount.get(),
        throwable);
  }

  @Override
  public void onRequestSucceeded(
      ImageRequest2 imageRequest,
      String requestId,
      boolean isPrefetch) {
  }

  @Override
  public final void onProducerStart(String requestId, String producerName) {
  }

  @Override
  public final void onProducerEvent(String requestId, String producerName, String eventName) {
  }

  @Override
  public void onProducerFinishWithSuccess(
      String requestId,
      String producerName,
      Map extraMap) {
  }

  @Override
  public final void onProducerFinishWithFailure(
      String requestId,
      String producerName,
      Throwable t,
      Map extraMap) {
  }

  @Override
  public final void onProducerFinishWithCancellation(
      String requestId,
      String producerName,
      Map extraMap) {
  }

  @Override
  public void onUltimateProducerReached(
      String requestId,
      String producerName,
      boolean successful) {
  }

  @Override
  public boolean requiresExtraMap(String requestId) {
    return false;
  }
}
