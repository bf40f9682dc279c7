/*
 * Starts and stops the living-room announcements query for one story. subscribe records the
 * feedback id and returns if the story's key is already registered. Otherwise it builds the
 * request and queues LivingRoomAnnouncementsStarter on the background executor. The callback reads
 * callback and feedbackId from here. Both entry points are synchronized on this object.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.ExecutorService;

public final class LivingRoomAnnouncementsSubscription
  implements FeedbackSubscriber2
{
  public String feedbackId;
  private String storyId;
  /**
   * Volatile so the callback thread sees the listener set in subscribe or cleared in unsubscribe.
   */
  public volatile LiveCueListener callback;
  public ScopeSnapshot serviceContext;
  public final ExecutorService executor;

  public LivingRoomAnnouncementsSubscription(InjectorContext injector, ExecutorService executor)
  {
    this.serviceContext = new ScopeSnapshot(3, injector);
    this.executor = executor;
  }

  @Override
  public final void updateFeedback(GraphQLFeedback feedback)
  {
    subscribe(this.storyId, feedback, this.callback);
  }

  @Override
  public final synchronized void subscribe(String storyId, GraphQLFeedback feedback, LiveCueListener callback) {
    if (TextUtils.isEmpty(storyId)) {
      ((ErrorReporter7)ServiceLocator.get(0, 16967, this.serviceContext)).report(StringUtil2.join("LiveWatchEventsLiveQuery", "_startSubscription"), "Tried to subscribe without a story id.");

      return;
    }

    // Set before the duplicate check, so updateFeedback refreshes the id even when the query is
    // already running.
    this.feedbackId = (feedback == null ? null : feedback.getId());

    String key = StringUtil2.join("lq_lv_announcement_id", storyId);
    if (((CoordinatorRegistry)ServiceLocator.get(1, 27416, this.serviceContext)).contains(key))
      return;
    this.storyId = storyId;
    this.callback = callback;

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(307);
    // The story id is the query's only argument; no visibility or time arguments are added.
    query.putStringArgument(this.storyId, 60);
    GraphQLRequest.build(query);
    GraphQLRequest request = GraphQLRequest.build(query);

    ((BackgroundExecutor)ServiceLocator.get(2, 33584, this.serviceContext)).execute(new LivingRoomAnnouncementsStarter(this, key, request));
  }

  @Override
  public final synchronized void unsubscribe()
  {
    String storyId = this.storyId;
    if (storyId != null)
    {
      ((CoordinatorRegistry)ServiceLocator.get(1, 27416, this.serviceContext)).unregister(StringUtil2.join("lq_lv_announcement_id", storyId));
      // Clearing happens only when a story was subscribed; afterwards updateFeedback passes a null
      // story id and only reports an error.
      this.storyId = null;
      this.feedbackId = null;
      this.callback = null;
    }
  }
}
