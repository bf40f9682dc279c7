/*
 * Receives a model fetch outcome: a result or an exception.
 */
package app.livingroom;

public interface ModelResultListener {
    void onResult(ModelFetchResult result, Exception exc);
}
