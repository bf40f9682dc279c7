/*
 * Registers the watch-events request with the coordinator registry under the key held in the field
 * named timestamp. Results go to a new LiveWatchEventsCallback on the subscription's executor.
 * subscribe queues it on the background executor.
 */
package app.livingroom;

public final class LiveWatchEventsStarter
  implements Runnable
{
  public final LiveWatchEventsSubscription subscription;
  public final String timestamp;
  public final GraphQLRequest data;

  public LiveWatchEventsStarter(LiveWatchEventsSubscription subscription, String timestamp, GraphQLRequest data)
  {
    this.subscription = subscription;
    this.timestamp = timestamp;
    this.data = data;
  }

  @Override
  public final void run()
  {
    LiveWatchEventsSubscription subscription = this.subscription;

    ((CoordinatorRegistry)ServiceLocator.get(3, 27416, subscription.serviceContext)).subscribe(this.timestamp, this.data, new LiveWatchEventsCallback(subscription), subscription.executor);
  }
}
