/*
 * Receives the outcome of a background job: success, no result, or an error.
 */
package app.livingroom;

public interface LiteResultListener {
    void onNoResult();

    void onError(Exception exception);

    void onSuccess();
}
