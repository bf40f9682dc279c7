/*
 * Adapts a Guava future's outcome to the listener: the fetched value goes to
 * onChainingPlacesFetched and the error to onChainingPlacesFetchFailed, both unchanged.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the chaining places query's outcome to its listener. */
public final class ChainingPlacesFetchCallback implements FutureCallback {
    public final ChainingPlacesListener listener;

    public ChainingPlacesFetchCallback(ChainingPlacesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is passed on as is: uncast, and possibly null.
        this.listener.onChainingPlacesFetched(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.listener.onChainingPlacesFetchFailed(throwable);
    }
}
