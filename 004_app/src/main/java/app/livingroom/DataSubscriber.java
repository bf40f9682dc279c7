package app.livingroom;

/** Receives the result of an animated drawable load: progress, the loaded drawable, or the failure. */
public interface DataSubscriber {
    void onProgressUpdate(ShowreelVideoInfo info);

    void onNewResult(AnimatableDrawable drawable);

    void onFailure(Throwable failureCause);
}
