/*
 * Receives either an integer value or a failure from a query callback.
 */
package app.livingroom;

public interface ResultListener7 {
    public void onFailure(Throwable throwable);

    public void onProgress(int value);
}
