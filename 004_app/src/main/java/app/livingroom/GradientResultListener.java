/*
 * Receives a gradient fetch's outcome: a failure exception or a two-integer progress update.
 */
package app.livingroom;

public interface GradientResultListener {
    void onFailure(Exception exception);
    void onProgressUpdate(int progress, int options);
}
