/*
 * Lets a caller be told of a success value, a failure Throwable, or completion.
 */
package app.livingroom;

public interface FeedResultCallback {
    void onComplete();

    void onFailure(Throwable throwable);

    void onSuccess(Object result);
}
