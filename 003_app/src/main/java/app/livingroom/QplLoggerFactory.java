/*
 * Provider that builds a new QplPerfLogger with one marker id on each get, so each result has its
 * own marker state and instance key.
 */
package app.livingroom;

public final class QplLoggerFactory implements Provider {
    public final QplHolder qplHolder;
    public final int markerId;

    public QplLoggerFactory(QplHolder qplHolder, int i) {
        this.qplHolder = qplHolder;
        this.markerId = i;
    }

    @Override
    public final Object get() {
        return new QplPerfLogger(this.qplHolder.logger, this.markerId);
    }
}
