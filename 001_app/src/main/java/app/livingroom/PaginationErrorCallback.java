/*
 * Handles a failed pagination fetch. It reports a pagination_fetch_failed marker with the error
 * message and query reason. It forwards the error to tray listeners when the error's category is
 * non-zero, then sets the source's fetch status to none. Success does nothing.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

import java.util.HashSet;
import java.util.Set;

public final class PaginationErrorCallback
  implements GraphQLService.OperationCallbacks
{
  public final StoriesNotificationBucketSource context;
  public final String queryReason;
  
  public PaginationErrorCallback(StoriesNotificationBucketSource source, String queryReason) {
    this.context = source;
    this.queryReason = queryReason;
  }
  
  public void onError(TigonErrorException error) {
    FetchLoggerHolder loggerHolder = (FetchLoggerHolder)ServiceLocator.getInstance(15, 49333, this.context.injectionScope);
    String reason = this.queryReason;
    LoggerEventBuilder event = ((StartupPerfLogger)ServiceLocator.getInstance(2, 49335, loggerHolder.serviceHolder))
      .startMarker("pagination_fetch_failed");
    event.setLevel(3);
    event.addAnnotation("error_message", error.getMessage());
    event.addAnnotation("query_reason", reason);
    event.report();
    // Category 0 errors are only logged. For any other category, listeners are notified from a
    // copy of the set taken under the publisher's lock.
    if (error.tigonError.mCategory != 0) {
      BucketSourceBase publisher = (TrayBucketDataPublisher)ServiceLocator.getInstance(14, 49334, this.context.injectionScope);
      Set subscribersCopy;
      synchronized (publisher) {
        subscribersCopy = new HashSet<>(publisher.listeners);
      }
      for (TrayBucketListener listener : (Set<TrayBucketListener>) subscribersCopy) {
        listener.onFetchError(this.queryReason, error);
      }
    }
    // Reached after both branches, so the status is cleared whether or not listeners were told.
    this.context.statusTracker.setFetchStatus("none");
  }
  
  public void onSuccess() {}
}
