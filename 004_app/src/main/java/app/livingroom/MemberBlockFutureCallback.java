package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The result of a block or ban from the member-block dialog: on success the tombstone's callback
 * runs; a failure is logged and leaves the tombstone as it is.
 */
public final class MemberBlockFutureCallback implements FutureCallback {
    public final MemberBlockCallback callback;

    public MemberBlockFutureCallback(MemberBlockCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.callback.actionCallback != null) {
            this.callback.actionCallback.onAction();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.warn("MemberBlockFutureCallback", "Failed to %s the member: %s", this.callback.action, t);
    }
}
