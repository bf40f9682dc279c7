/*
 * Runs a delegate and reports any Throwable to CrashReporter, so no error from the task propagates
 * to the thread that runs it.
 */
package app.livingroom;

public final class SafeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.botdetection.util.SafeRunnable";
    private final Runnable delegate;

    public SafeRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
            return;
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable);
            return;
        }
    }
}
