package app.livingroom;

/** A failed page action: the holder's progress dialog goes, then the callback is told. */
public final class ProgressFailureCallback extends ServiceFailureHandler {
    public final PageProgressHolder holder;
    public final FailureCallback callback;

    public ProgressFailureCallback(PageProgressHolder holder, FailureCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
