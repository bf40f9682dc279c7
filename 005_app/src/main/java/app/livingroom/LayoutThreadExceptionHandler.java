/*
 * Reports uncaught exceptions on the shared layout thread by formatting the thread name with the
 * throwable and passing both to a reporter looked up through the manager's handlerProvider.
 */
package app.livingroom;

public final class LayoutThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final LayoutThreadManager manager;
    public final String threadName;

    public LayoutThreadExceptionHandler(LayoutThreadManager layoutThreadManager, String threadName2) {
        this.manager = layoutThreadManager;
        this.threadName = threadName2;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        ((ErrorReporter7) ServiceLocator.getInstance(1, 16967, this.manager.handlerProvider)).report(ExceptionFormatter.format(this.threadName, th), th);
    }
}
