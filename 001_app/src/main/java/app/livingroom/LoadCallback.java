/*
 * Receives the outcome of an asset load: a result or an exception.
 */
package app.livingroom;

public interface LoadCallback {
    void onFailure(Exception exc);

    void onSuccess(Object obj);
}
