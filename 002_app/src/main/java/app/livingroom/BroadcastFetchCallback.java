/*
 * Receives the result of fetching a broadcast's streaming config for one title and hands it to the
 * controller's state handler. Both paths first compare the title captured at construction with the
 * controller's current title, so a result for a title that has since changed is dropped. On
 * success the config is stored and loading is cleared; for a non-null config, its stream and
 * request ids go to the analytics logger and a milestone is logged. On failure the error is
 * logged, and any API error result is passed on with a null config.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.base.Preconditions;

public final class BroadcastFetchCallback implements ResultCallback6 {

  public final LiveController owner;
  public final String broadcastId;

  public BroadcastFetchCallback(LiveController owner, String broadcastId) {
    this.owner = owner;
    this.broadcastId = broadcastId;
  }

  @Override
  public final void onSuccess(Object result) {
    StreamingConfig streamingConfig = (StreamingConfig) result;
    if (TextUtils.equals(broadcastId, owner.title)) {
      LiveController liveController = owner;
      liveController.streamingConfig = streamingConfig;
      liveController.isLoading = false;
      BroadcastStateHandler broadcastStateHandler = liveController.stateHandler;
      // checkNotNull throws NullPointerException if no state handler is attached. This callback
      // must therefore not complete before the handler is set.
      Preconditions.checkNotNull(broadcastStateHandler);

      if (streamingConfig != null) {
        BroadcastAnalyticsLogger videoBroadcastAnalyticsLogger =
            (BroadcastAnalyticsLogger) ServiceLocator.getService(12, 25979, broadcastStateHandler.composer.injectionContext);
        String streamId = streamingConfig.streamId;
        String requestId = streamingConfig.requestId;
        videoBroadcastAnalyticsLogger.streamId = streamId;
        videoBroadcastAnalyticsLogger.requestId = requestId;
        ComposerLogger3 composerEventLoggerHandler =
            (ComposerLogger3) ServiceLocator.getService(14, 25319, broadcastStateHandler.composer.injectionContext);
        composerEventLoggerHandler.logMilestone("fetched_broadcast_id");
      }
      BroadcastStateHandler.onBroadcastIdFetched(broadcastStateHandler, null, streamingConfig);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    if (TextUtils.equals(broadcastId, owner.title)) {
      Logger2.error(LiveController.TAG, "Failed to initialize broadcast", t);

      // Only ApiErrorException carries a structured result; any other throwable reaches the
      // handler as a null error.
      ApiErrorResult apiError = t instanceof ApiErrorException
          ? ((ApiErrorException) t).getResult() : null;

      LiveController liveController = owner;
      liveController.isLoading = false;
      BroadcastStateHandler broadcastStateHandler = liveController.stateHandler;
      Preconditions.checkNotNull(broadcastStateHandler);
      BroadcastStateHandler.onBroadcastIdFetched(broadcastStateHandler, apiError, null);
    }
  }
}
