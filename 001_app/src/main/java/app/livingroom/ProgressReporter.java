package app.livingroom;

/**
 * Progress sink tied to one segment's transfer listener.
 */
public final class ProgressReporter extends ProgressSink {
    public final TransferProgressListener listener;

    public ProgressReporter(TransferProgressListener transferProgressListener) {
        super();
        this.listener = transferProgressListener;
    }
}
