/*
 * The Handler fires this 2000 ms after showNux. It hands a FormNuxDismissRunnable to the
 * MediaSession service's post, so the position refresh runs as a second, separate step.
 */
package app.livingroom;

public final class FormNuxRunnable implements Runnable {
    public final FormNuxController controller;

    public FormNuxRunnable(FormNuxController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ((MediaSession) ServiceLocator.getService(2, 61016,
                this.controller.injector)).post(new FormNuxDismissRunnable(this));
    }
}
