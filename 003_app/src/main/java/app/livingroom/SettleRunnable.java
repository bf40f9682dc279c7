package app.livingroom;

/**
 * Updates a dismissible layout's background fade on the next frame.
 */
public final class SettleRunnable implements Runnable {
    public final DismissibleLayout layout;

    public SettleRunnable(DismissibleLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        DismissibleLayout.updateAlpha(this.layout);
    }
}
