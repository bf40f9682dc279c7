/*
 * Callback for an operation that either succeeds without a value or fails with a cause.
 */
package app.livingroom;

public interface VoidResultCallback {
    void onFailure(Throwable th);

    void onSuccess();
}
