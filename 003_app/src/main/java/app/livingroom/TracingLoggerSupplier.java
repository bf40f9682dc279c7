/*
 * Provider like TracedQplLoggerSupplier, but with fixed marker ids: 11665416 for tag 0 and
 * 11665413 for tag -1.
 */
package app.livingroom;

public final class TracingLoggerSupplier implements Provider {
    public final QplHolder qplHolder;

    public TracingLoggerSupplier(QplHolder qplHolder) {
        this.qplHolder = qplHolder;
    }

    @Override
    public final Object get() {
        return new TracingPerfLogger(new QplPerfLogger(this.qplHolder.logger, 11665416, 11665413));
    }
}
