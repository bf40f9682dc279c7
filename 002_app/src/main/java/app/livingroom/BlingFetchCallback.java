package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Ends the bling bar's fetch: the presenter keeps no future once the result is in. */
public class BlingFetchCallback implements FutureCallback<Object> {
    public final BlingPresenter blingPresenter;

    public BlingFetchCallback(BlingPresenter blingPresenter) {
        this.blingPresenter = blingPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        this.blingPresenter.fetchFuture = null;
    }

    @Override
    public void onFailure(Throwable t) {
        this.blingPresenter.fetchFuture = null;
    }
}
