/*
 * Shows an error toast through the toaster resolved from the loader's injector.
 * LivingRoomHistoryCallback posts it when a history load fails.
 */
package app.livingroom;

public final class ShowLoadErrorRunnable implements Runnable {
    public final LivingRoomHistoryLoader loader;

    public ShowLoadErrorRunnable(LivingRoomHistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getInstance(0, 17659, this.loader.injectorHolder)).show(new ToastMessage(2131827466));
    }
}
