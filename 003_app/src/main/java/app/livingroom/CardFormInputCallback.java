package app.livingroom;

import android.content.Intent;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears a card form mutation run by its input component: the result goes to the result listener
 * and the fields are cleared; an error goes to the listener.
 */
public final class CardFormInputCallback implements FutureCallback {
    public final CardFormInputComponent component;

    public CardFormInputCallback(CardFormInputComponent component) {
        this.component = component;
    }

    @Override
    public final void onSuccess(Object result) {
        CardFormResultListener listener = this.component.inputHelper.resultListener;
        if (listener != null) {
            listener.onResult(result instanceof Intent ? (Intent) result : null);
        }
        this.component.inputHelper.clearState();
    }

    @Override
    public final void onFailure(Throwable error) {
        CardFormResultListener listener = this.component.inputHelper.resultListener;
        if (listener != null) {
            listener.onError(error);
        }
    }
}
