/*
 * Starts and ends delivery of fetch results to a result callback.
 */
package app.livingroom;

public interface FetcherSubscription {
    void subscribe(ResultCallback6 resultCallback2);

    void unsubscribe();
}
