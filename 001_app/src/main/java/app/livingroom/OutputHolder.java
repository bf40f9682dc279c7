package app.livingroom;

/**
 * Keeps the output of the last successful transcode reported to a TargetAdapter.
 */
public final class OutputHolder {
    public Object output;
}
