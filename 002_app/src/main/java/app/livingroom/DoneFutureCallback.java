package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Tells the listener whether a save or unsave mutation went through; the result is not read. */
public final class DoneFutureCallback implements FutureCallback {
    public final SaveResultListener listener;

    public DoneFutureCallback(SaveResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        listener.onSuccess();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        listener.onFailure(throwable);
    }
}
