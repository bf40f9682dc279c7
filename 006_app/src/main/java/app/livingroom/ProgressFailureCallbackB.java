package app.livingroom;

/** A failed page owner action: the holder's progress dialog goes, then the callback is told. */
public final class ProgressFailureCallbackB extends ServiceFailureHandler {
    public final PageOwnerHolder holder;
    public final FailureCallback callback;

    public ProgressFailureCallbackB(PageOwnerHolder holder, FailureCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
