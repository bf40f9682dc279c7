/*
 * A ProgressSink that keeps one TransferProgressListener and adds no behaviour of its own.
 */
package app.livingroom;

public final class TransferProgressReporter extends ProgressSink {
    public final TransferProgressListener listener;

    public TransferProgressReporter(TransferProgressListener transferProgressListener) {
        super();
        this.listener = transferProgressListener;
    }
}
