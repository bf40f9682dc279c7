/*
 * Two-outcome callback. FutureResultRunnable calls it through posts to the main-looper handler.
 */
package app.livingroom;

public interface ResultCallback5 {
    void onError(Exception error);

    void onSuccess(Object result);
}
