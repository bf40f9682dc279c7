/*
 * Provider that returns a new TracingPerfLogger over a new QplPerfLogger with two marker ids: the
 * given id for tag 0 and 11665413 for tag -1.
 */
package app.livingroom;

public final class TracedQplLoggerSupplier implements Provider {
    public final QplHolder qplHolder;
    public final int markerId;

    public TracedQplLoggerSupplier(QplHolder qplHolder, int i) {
        this.qplHolder = qplHolder;
        this.markerId = i;
    }

    @Override
    public final Object get() {
        return new TracingPerfLogger(new QplPerfLogger(this.qplHolder.logger, this.markerId, 11665413));
    }
}
