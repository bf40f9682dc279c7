/*
 * Processing event listener that ignores every event. VideoPostProcessor uses it when it is given
 * a null observer.
 */
package app.livingroom;

public final class NoOpObserver implements ProcessingEventListener {
    @Override
    public final void onStopped() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onProgress(double d) {
    }

    @Override
    public final void onInitialized() {
    }
}
