/*
 * Registers the living-room announcements request with the coordinator registry under the key held
 * in the field named timestamp. Results go to a new LivingRoomAnnouncementsCallback on the
 * subscription's executor. subscribe queues it on the background executor.
 */
package app.livingroom;

public final class LivingRoomAnnouncementsStarter
  implements Runnable
{
  public final LivingRoomAnnouncementsSubscription subscription;
  public final String timestamp;
  public final GraphQLRequest data;

  public LivingRoomAnnouncementsStarter(LivingRoomAnnouncementsSubscription paramLiveWatchEventsSubscription, String paramString, GraphQLRequest paramGraphQLRequest)
  {
    this.subscription = paramLiveWatchEventsSubscription;
    this.timestamp = paramString;
    this.data = paramGraphQLRequest;
  }

  @Override
  public final void run()
  {
    LivingRoomAnnouncementsSubscription subscription = this.subscription;
    ((CoordinatorRegistry)ServiceLocator.get(1, 27416, subscription.serviceContext)).subscribe(this.timestamp, this.data, new LivingRoomAnnouncementsCallback(subscription), subscription.executor);
  }
}
