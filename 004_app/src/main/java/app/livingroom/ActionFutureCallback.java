package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears the removal of a group member: the tombstone's callback runs once it is done. */
public final class ActionFutureCallback implements FutureCallback {
    public final RemoveMemberOnClickListener listener;

    public ActionFutureCallback(RemoveMemberOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.listener.actionCallback != null) {
            this.listener.actionCallback.onAction();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.warn("ActionFutureCallback", "Failed to %s the member: %s", this.listener.action, t);
    }
}
