package app.livingroom;

import android.util.SparseArray;

import java.util.UUID;

/**
 * The fetch state of a story bucket source: request ids, the fetches in flight (to drop a
 * duplicate refresh), and the surface, reason and kind of the latest one. The kind is the query
 * tag, "none" once its results are applied. The phase is the page size of the source's queries.
 * Callers synchronize on the tracker for reads that must agree with each other.
 */
public final class StatusTracker {
    private final SparseArray<String> inFlight = new SparseArray<>();
    private final String sessionId = UUID.randomUUID().toString();
    private int lastRequestId;
    private String fetchSurface = "none";
    private String requestTag;
    private String queryTag = "none";
    private int phase;

    public String pendingRequestTag;
    public String pendingOfflineId;
    public String consistencyReason;
    public String optimisticModelId;

    public synchronized int nextRequestId() {
        return ++this.lastRequestId;
    }

    /**
     * Starts the fetch under the last request id taken; false when the same fetch is still in
     * flight under another id.
     */
    public synchronized boolean tryStart(String surface, String reason, String kind) {
        String key = surface + "|" + reason + "|" + kind;
        boolean duplicate = false;
        for (int i = 0; i < this.inFlight.size(); i++) {
            if (key.equals(this.inFlight.valueAt(i)) && this.inFlight.keyAt(i) != this.lastRequestId) {
                duplicate = true;
            }
        }
        record(surface, reason, kind);
        this.inFlight.put(this.lastRequestId, key);
        return !duplicate;
    }

    public synchronized void record(String surface, String reason, String kind) {
        this.fetchSurface = surface;
        this.requestTag = reason;
        this.queryTag = kind;
    }

    public synchronized void finish(int requestId) {
        this.inFlight.remove(requestId);
    }

    public synchronized String getStatus() {
        return this.fetchSurface;
    }

    public synchronized void setStatus(String surface) {
        this.fetchSurface = surface;
    }

    public void setFetchStatus(String surface) {
        setStatus(surface);
    }

    public String getFetchSurface() {
        return getStatus();
    }

    public synchronized String getRequestTag() {
        return this.requestTag;
    }

    public synchronized String getQueryTag() {
        return this.queryTag;
    }

    public synchronized void setQueryTag(String queryTag) {
        this.queryTag = queryTag;
    }

    public synchronized void setPhase(int phase) {
        this.phase = phase;
    }

    public synchronized int getPageSize() {
        return this.phase;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
