/*
 * Shows a toast with a fixed string resource, using the Toaster from the player reached through
 * VisibleErrorRunnable and VideoErrorSubscriber.
 */
package app.livingroom;

public final class ErrorToastRetryRunnable implements Runnable {

    public final VisibleErrorRunnable parent;

    public ErrorToastRetryRunnable(final VisibleErrorRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(4, 17659, parent.parent.player.injector)).show(new ToastMessage(2131827562));
    }
}
