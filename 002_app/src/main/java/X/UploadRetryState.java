package X;

/**
 * Where an upload stands in its retries: when its flow started, its last attempt and last event
 * (clock ms), its attempts and network failures of the current round (pending) and of the rounds
 * before (total), how many rounds there were, its non-network failures since the last round, and
 * whether it may still be retried on its own.
 */
public final class UploadRetryState {
    public long startTime;
    public long lastAttemptTime;
    public long lastEventTime;
    public int pendingAttempts;
    public int totalAttempts;
    public int retryCount;
    public int pendingNetworkFailures;
    public int totalNetworkFailures;
    public int nonNetworkFailures;
    public boolean mayAutoRetry = true;
}
