package app.livingroom;

public final class ExceptionFormatter {
    /**
     * The report category for an uncaught exception: the thread's name and the exception's class,
     * e.g. "LayoutThread: java.lang.IllegalStateException".
     */
    public static String format(String threadName, Throwable throwable) {
        return threadName + ": " + (throwable == null ? "null" : throwable.getClass().getName());
    }
}
