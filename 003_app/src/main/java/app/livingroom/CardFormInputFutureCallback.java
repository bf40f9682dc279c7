package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the work a card form's inputs tracked: the tracked future is let go, and an error goes to
 * the result listener.
 */
public final class CardFormInputFutureCallback implements FutureCallback {
    public final CardFormInputHelper inputHelper;

    public CardFormInputFutureCallback(CardFormInputHelper inputHelper) {
        this.inputHelper = inputHelper;
    }

    @Override
    public final void onSuccess(Object result) {
        this.inputHelper.pendingFuture = null;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.inputHelper.pendingFuture = null;
        if (this.inputHelper.resultListener != null) {
            this.inputHelper.resultListener.onError(error);
        }
    }
}
