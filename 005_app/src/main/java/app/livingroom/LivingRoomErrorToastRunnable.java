/*
 * Shows a toast with a fixed string resource, using the Toaster from the player reached through
 * HideAndRetryRunnable and LivingRoomErrorSubscriber.
 */
package app.livingroom;

public final class LivingRoomErrorToastRunnable implements Runnable {

    public final HideAndRetryRunnable parent;

    public LivingRoomErrorToastRunnable(final HideAndRetryRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(4, 17659, parent.parent.player.injector)).show(new ToastMessage(2131827474));
    }
}
