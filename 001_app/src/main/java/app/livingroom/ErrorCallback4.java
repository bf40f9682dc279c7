/*
 * Callback with three hooks: an exception, a tagged message, and completion.
 */
package app.livingroom;

public interface ErrorCallback4 {
    void onError(Exception e);

    void onMessage(String tag, String message);

    void onFinished();
}
