/*
 * Reports a saved recording's key, a recording error, or a stop.
 */
package app.livingroom;

public interface VideoRecordingCallback2 {
    void onRecordingSaved(CacheKey2 key);
    void onRecordingError(Exception e);
    void onRecordingStopped();
}
