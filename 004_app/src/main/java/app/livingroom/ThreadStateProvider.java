/*
 * Hands each calling thread its own PendingQueueState, created by ThreadStateHolder on that
 * thread's first getStackState call and reused afterwards.
 */
package app.livingroom;

public final class ThreadStateProvider implements StackedComponent {

    private final ThreadLocal threadLocal = new ThreadStateHolder();

    public static final ThreadStateProvider create() {
        return new ThreadStateProvider();
    }

    @Override
    public final PendingQueueState getStackState() {
        return (PendingQueueState) (this.threadLocal).get();
    }

}
