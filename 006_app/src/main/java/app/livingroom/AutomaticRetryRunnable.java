/*
 * Retries one offline story automatically and then passes its props to the action dispatcher.
 * OfflineRetryComponent.createLayout schedules it through UploadListenerRegistry and keeps the
 * returned request as the connectivity listener.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class AutomaticRetryRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.feedplugins.offline.rows.OfflineRetryComponentSpec$2";
  public final OfflineRetryHandler handler;
  public final FeedProps storyProps;
  public final FeedProps2 actionDispatcher;

  public AutomaticRetryRunnable(OfflineRetryHandler handler, FeedProps storyProps, FeedProps2 actionDispatcher) {
    this.handler = handler;
    this.storyProps = storyProps;
    this.actionDispatcher = actionDispatcher;
  }

  @Override
  public final void run() {
    OfflineRetryHandler handler = this.handler;
    FeedProps storyProps = this.storyProps;
    // The retry runs first, tagged AUTOMATIC so it is told apart from retries from the header
    // button. The dispatch after it passes the same props.
    handler.retryStory((GraphQLStory) storyProps.story, RetryTrigger.AUTOMATIC);
    ((AdBreakController3) this.actionDispatcher).dispatch(new FeedProps[] { storyProps });
  }
}
