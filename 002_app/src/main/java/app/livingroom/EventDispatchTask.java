/*
 * Starts every fetcher that is not already fetching and whose queue for its event type is not over
 * its limit, then drains the store's queue. Queue sizes come from the store's shared queue state,
 * and a type with no queue counts as zero.
 */
package app.livingroom;

import java.util.List;

public final class EventDispatchTask
  implements Runnable
{
  public final LiveEventsStore store;

  public EventDispatchTask(LiveEventsStore paramLiveEventsStore)
  {
    this.store = paramLiveEventsStore;
  }

  @Override
  public final void run() {
    LiveEventsStore liveEventsStore = this.store;
    for (BaseEventFetcher baseEventFetcher : (List<BaseEventFetcher>) liveEventsStore.fetchers) {
      EventQueueState eventQueueState = liveEventsStore.queueState;
      LiveEventType liveEventType = baseEventFetcher.getEventKind();
      List queue = (List) eventQueueState.queuesByType.get(liveEventType);
      // A count of -1 from getEventCount means no limit, and the test is strictly greater; e.g.
      // with a limit of 5 the fetcher is skipped at 6 queued events but still started at exactly
      // 5.
      int queued = queue != null ? queue.size() : 0;

      // Skip fetchers whose queue already holds more events than they allow.
      if (baseEventFetcher.getEventCount() != -1 && queued > baseEventFetcher.getEventCount()) {
        continue;
      }

      if (baseEventFetcher.isFetching()) {
        ((Clock5)ServiceLocator.get(3, 17468, liveEventsStore.injector)).now();

        synchronized (baseEventFetcher) {
          continue;
        }
      }

      baseEventFetcher.startFetching();
    }

    LiveEventsStore.drainQueue(liveEventsStore);
  }
}
