package app.livingroom;

/**
 * Receives the responses of a data fetch task. A response without an error is a success, one
 * with an error a failure; a callback overrides what it handles.
 */
public interface FetchCallback4 {
    default void onResult(Object response) {
        if (response instanceof BasePagedState && ((BasePagedState) response).error != null) {
            onFailure(response);
        } else {
            onSuccess(response);
        }
    }

    /** The response handed over from another thread; handled as onResult unless overridden. */
    default void onResultPosted(Object response) {
        onResult(response);
    }

    default void onSuccess(Object response) {
    }

    default void onFailure(Object response) {
    }
}
