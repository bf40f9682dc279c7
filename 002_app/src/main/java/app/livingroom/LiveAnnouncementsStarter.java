/*
 * Registers the announcements request with the coordinator registry under the key held in the
 * field named timestamp. Results go to a new LiveAnnouncementsCallback on the subscription's
 * executor. subscribe queues it on the background executor.
 */
package app.livingroom;

public final class LiveAnnouncementsStarter
  implements Runnable
{
  public final LiveAnnouncementsSubscription subscription;
  public final String timestamp;
  public final GraphQLRequest data;

  public LiveAnnouncementsStarter(LiveAnnouncementsSubscription subscription, String timestamp, GraphQLRequest data)
  {
    this.subscription = subscription;
    this.timestamp = timestamp;
    this.data = data;
  }

  @Override
  public final void run()
  {
    LiveAnnouncementsSubscription subscription = this.subscription;
    ((CoordinatorRegistry)ServiceLocator.get(1, 27416, subscription.serviceContext)).subscribe(this.timestamp, this.data, new LiveAnnouncementsCallback(subscription), subscription.executor);
  }
}
