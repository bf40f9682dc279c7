/*
 * Holds the session manager that thread-level runnables post their work to.
 */
package app.livingroom;

public final class ThreadViewServiceRef {

    public final FreddieSessionManager threadState;

    public ThreadViewServiceRef(FreddieSessionManager threadState) {
        this.threadState = threadState;
    }
}
