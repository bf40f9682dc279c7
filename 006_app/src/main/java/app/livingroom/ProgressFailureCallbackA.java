package app.livingroom;

/** A failed page surface action: the fragment's progress dialog goes, then the callback is told. */
public final class ProgressFailureCallbackA extends ServiceFailureHandler {
    public final PageSurfaceFragment pageSurface;
    public final FailureCallback callback;

    public ProgressFailureCallbackA(PageSurfaceFragment pageSurface, FailureCallback callback) {
        this.pageSurface = pageSurface;
        this.callback = callback;
    }
}
