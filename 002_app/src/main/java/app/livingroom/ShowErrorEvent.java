package app.livingroom;

/** Shows the end screen's error message (a string resource) as a toast, run on the main thread. */
public final class ShowErrorEvent implements Runnable {
    public final LiveEndScreenView screen;
    public final int messageRes;

    public ShowErrorEvent(LiveEndScreenView screen, int messageRes) {
        this.screen = screen;
        this.messageRes = messageRes;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.get(17659, this.screen.scope)).show(new ToastMessage(this.messageRes));
    }
}
