/*
 * Starts and stops the live watch-events query for one video. It follows the same steps as the
 * announcements subscription: record the feedback id, return if the key is registered, build the
 * request and queue LiveWatchEventsStarter. subscribe and unsubscribe are synchronized on this
 * object, so their field updates do not interleave.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.ExecutorService;

public final class LiveWatchEventsSubscription
  implements FeedbackSubscriber2
{
  public String feedbackId;
  public String videoId;
  public String targetId;
  /**
   * Volatile so other threads see the listener set in subscribe or cleared in unsubscribe.
   */
  public volatile LiveCueListener callback;
  public ScopeSnapshot serviceContext;
  public final ExecutorService executor;

  public LiveWatchEventsSubscription(InjectorContext injector, ExecutorService executor)
  {
    this.serviceContext = new ScopeSnapshot(5, injector);
    this.executor = executor;
  }

  @Override
  public final void updateFeedback(GraphQLFeedback feedback)
  {
    subscribe(this.videoId, feedback, this.callback);
  }

  @Override
  public final synchronized void subscribe(String videoId, GraphQLFeedback feedback, LiveCueListener callback)
  {
    if (TextUtils.isEmpty(videoId))
    {
      ((ErrorReporter7)ServiceLocator.get(0, 16967, this.serviceContext)).report(StringUtil2.join("LiveWatchEventsLiveQuery", "_startSubscription"), "Tried to subscribe without a video id.");

      return;
    }

    this.feedbackId = (feedback == null ? null : feedback.getId());

    String key = StringUtil2.join("lq_live_watch_event_id", videoId);
    if (((CoordinatorRegistry)ServiceLocator.get(3, 27416, this.serviceContext)).contains(key))
      return;
    this.videoId = videoId;
    // The target id is always set to the video id.
    this.targetId = videoId;
    this.callback = callback;

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(250);
    // The reading is divided by 1000 to match the 900-second offset below; e.g. a reading of
    // 1,000,000 gives 1000, and the start argument is 100.
    long now = ((Clock5)ServiceLocator.get(2, 17468, this.serviceContext)).now() / 1000L;
    query.putStringArgument(this.videoId, 112);
    // Start 900 seconds before the current time.
    query.putLongArgument(now - 900L, 0);
    ((LiveCommentRequestHelper)ServiceLocator.get(1, 24910, this.serviceContext)).attachVisibility(query, VisibilityState2.ALL);

    GraphQLRequest request = GraphQLRequest.build(query);

    ((BackgroundExecutor)ServiceLocator.get(4, 33584, this.serviceContext)).execute(new LiveWatchEventsStarter(this, key, request));
  }

  @Override
  public final synchronized void unsubscribe()
  {
    String videoId = this.videoId;
    if (videoId != null)
    {
      ((CoordinatorRegistry)ServiceLocator.get(3, 27416, this.serviceContext)).unregister(StringUtil2.join("lq_live_watch_event_id", videoId));
      // Fields are cleared only when a video was subscribed, so a second call does nothing.
      // Afterwards updateFeedback passes a null video id and only reports an error.
      this.videoId = null;
      this.feedbackId = null;
      this.callback = null;
    }
  }
}
