/*
 * Forwards the outcome of one guest's profile fetch to the fetcher's listener, tagged with the
 * guest id given at construction.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the fetched profile of a guest to the fetcher's listener. */
public final class GuestProfileCallback implements FutureCallback {
    private final GuestProfileFetcher fetcher;
    private final String guestId;

    public GuestProfileCallback(GuestProfileFetcher fetcher, String guestId) {
        this.fetcher = fetcher;
        this.guestId = guestId;
    }

    @Override
    public final void onSuccess(Object result) {
        // The listener is read from the fetcher when the answer arrives, not captured earlier;
        // with none set, the result is dropped.
        if (fetcher.listener != null) {
            fetcher.listener.onProfileFetched(guestId, result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (fetcher.listener != null) {
            fetcher.listener.onProfileFailed(guestId, throwable);
        }
    }
}
