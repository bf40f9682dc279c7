package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Hands the result of the swipeable filters query to its listener, made by the assisted provider
 * 26569: the effects it gives, as inspiration models, or its failure.
 */
public final class SwipeableFiltersCallback implements FutureCallback {
    public final SwipeableFiltersListener listener;

    public SwipeableFiltersCallback(SwipeableFiltersListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof List) {
            this.listener.onFiltersFetched((List) result);
        } else {
            this.listener.onFetchFailed();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.listener.onFetchFailed();
    }
}
