/*
 * Receives the exception raised when video playback setup fails.
 */
package app.livingroom;

public interface ErrorCallback2 {
    void onError(Exception exception);
}
