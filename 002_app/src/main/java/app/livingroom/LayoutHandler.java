package app.livingroom;

/**
 * Where layout calculations run: executes, cancels and, where the queue allows it, puts a task first.
 */
public interface LayoutHandler {
    boolean isMainThreadOnly();

    void execute(Runnable runnable, String tag);

    void postAtFront(Runnable runnable, String tag);

    void cancel(Runnable runnable);
}
