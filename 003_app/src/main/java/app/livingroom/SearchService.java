package app.livingroom;

/**
 * Sends place searches. The places server is not reached here: a search is queued and counted
 * as sent, and no results come back.
 */
public class SearchService {
    public final State state = new State();

    public void search(LocationRequest request, Integer mode) {
        request.searchMode = mode;
        this.state.queueState.queue.add(request);
        this.state.queueState.tracker.sent++;
    }

    public static final class State {
        public final SearchQueueState queueState = new SearchQueueState();
    }
}
