package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.List;

// Hands the store's listener, the target id and the current feedback id to every fetcher,
// then starts each of them.
public final class ListenerUpdateTask implements Runnable {

  public final LiveEventsStore store;
  public final String data;
  public final long timestamp;

  public ListenerUpdateTask(LiveEventsStore paramLiveEventsStore, String paramString, long paramLong)
  {
    this.store = paramLiveEventsStore;
    this.data = paramString;
    this.timestamp = paramLong;
  }

  @Override
  public final void run() {
    for (BaseEventFetcher fetcher : (List<BaseEventFetcher>) this.store.fetchers) {
      fetcher.setListener(this.store.listener);
      fetcher.setTargetId(this.data);
      GraphQLFeedback feedback = this.store.feedback;
      // The feedback is read again for each fetcher. Without one, the fetcher gets an empty id,
      // never null.
      fetcher.feedbackId = feedback == null ? "" : feedback.getId();
      synchronized (fetcher) {
      }

      // Each fetcher is started only after its listener, target and feedback id are set.
      fetcher.startFetching();
    }
  }
}
