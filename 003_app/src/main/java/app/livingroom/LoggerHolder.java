/*
 * Lazily builds one process-wide holder of the payments flow logger, using double-checked locking
 * on the class.
 */
package app.livingroom;

/** Holds the payments flow logger of the checkout screens. */
public final class LoggerHolder {
    private static volatile LoggerHolder instance;
    public final PaymentFlowLogger logger;

    private LoggerHolder(PaymentFlowLogger logger) {
        this.logger = logger;
    }

    public static LoggerHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LoggerHolder.class) {
                // Checked again under the lock so two racing threads build only one holder; the
                // injector of the first caller is the one used.
                if (instance == null) {
                    instance = new LoggerHolder(PaymentFlowLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }
}
