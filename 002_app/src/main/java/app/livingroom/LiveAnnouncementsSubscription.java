/*
 * Starts and stops the live announcements query for one video. subscribe records the feedback id
 * and returns early if a query is already registered under the video's key. Otherwise it builds
 * the request and hands it to the background executor, where LiveAnnouncementsStarter registers
 * it. LiveAnnouncementsCallback then reads callback, feedbackId and seenIds from this object.
 * unsubscribe unregisters the key and clears the seen ids.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class LiveAnnouncementsSubscription
  implements FeedbackSubscriber2
{
  public LiveCueListener callback;
  public String feedbackId;
  private String videoId;
  public ScopeSnapshot serviceContext;
  public final ExecutorService executor;
  private final String fetcherId;
  /**
   * Ids of announcements already delivered, filled by the callback and cleared only in
   * unsubscribe.
   */
  public final Set seenIds;

  public LiveAnnouncementsSubscription(InjectorContext injector, ExecutorService executor, String id)
  {
    this.serviceContext = new ScopeSnapshot(5, injector);
    this.executor = executor;
    this.fetcherId = id;
    this.seenIds = new HashSet<>();
  }

  @Override
  public final void updateFeedback(GraphQLFeedback feedback)
  {
    // Reuses the stored video id and listener; before any subscribe the id is null, so the call
    // only reports an error.
    subscribe(this.videoId, feedback, this.callback);
  }

  @Override
  public final void subscribe(String videoId, GraphQLFeedback feedback, LiveCueListener callback) {
    if (TextUtils.isEmpty(videoId)) {
      ((ErrorReporter7)ServiceLocator.get(0, 16967, this.serviceContext)).report(StringUtil2.join("LiveAnnouncementsLiveQuery", "_startSubscription"), "Tried to subscribe without a video id.");

      return;
    }

    // The feedback id is set before the duplicate check, so updateFeedback changes the id sent
    // with later results even when no new query starts.
    this.feedbackId = (feedback == null ? null : feedback.getId());

    String key = StringUtil2.join("lq_live_announcements_id", videoId);
    if (((CoordinatorRegistry)ServiceLocator.get(1, 27416, this.serviceContext)).contains(key))
      return;
    this.videoId = videoId;
    this.callback = callback;

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(240);
    if (((GatekeeperStore)ServiceLocator.get(4, 41425, this.serviceContext)).isGateOpen(284567364833377L))
      ((LiveCommentRequestHelper)ServiceLocator.get(3, 24910, this.serviceContext)).attachVisibility(query, VisibilityState2.ALL);
    query.putStringArgument(videoId, 112);

    String fetcherId = this.fetcherId;
    if (fetcherId != null) {
      // The fetcher id argument is added only when the constructor was given one.
      query.putStringArgument(fetcherId, 124);
    }

    GraphQLRequest request = GraphQLRequest.build(query);

    ((BackgroundExecutor)ServiceLocator.get(2, 33584, this.serviceContext)).execute(new LiveAnnouncementsStarter(this, key, request));
  }

  @Override
  public final void unsubscribe()
  {
    String videoId = this.videoId;
    if (videoId != null) {
      ((CoordinatorRegistry)ServiceLocator.get(1, 27416, this.serviceContext)).unregister(StringUtil2.join("lq_live_announcements_id", videoId));
    }

    // The seen set is cleared even when no video was subscribed. videoId and callback are not
    // reset here.
    this.seenIds.clear();
  }
}
