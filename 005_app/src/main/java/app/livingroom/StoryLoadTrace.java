/*
 * Interface for a bucket source that accepts listeners, tracks load phase and session state, and
 * logs load events.
 */
package app.livingroom;

public interface StoryLoadTrace {
    void addListener(TrayBucketListener listener);
    void setLoadPhase(int phase);
    boolean isSessionActive();
    boolean isTrackingEnabled();
    long getLoadStartTime();
    void logLoadEvent(FetchOptions options);
}
