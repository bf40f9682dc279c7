/*
 * Suspendable that never reports itself paused and ignores pause requests.
 */
package app.livingroom;

public final class EmptySuspendable implements Suspendable {
    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final void setPaused(boolean z) {
    }
}
