/*
 * Callback that reports a failure with its cause; NtTemplateCallback passes a null cause.
 */
package app.livingroom;

public interface FailureCallback {
    void onFailure(Throwable th);
}
