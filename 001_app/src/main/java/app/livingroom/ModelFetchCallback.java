/*
 * Receives a batch fetch outcome: a result, or null with an exception.
 */
package app.livingroom;

public interface ModelFetchCallback {
    void onResult(ModelFetchResult modelFetchResult, Exception exc);
}
