package app.livingroom;

/** Hears the exceptions the capture media pipeline runs into. */
public interface ErrorCallback3 {
    void onPipelineError(Exception exception);
}
