package app.livingroom;

/**
 * Run on the main thread after the composer's session changed: the post-capture top bar's trays
 * are hidden (hidePanels) or put back in the state the bar last recorded.
 */
public final class DeferredCallback implements Runnable {
    public final InspirationPostCaptureTopBarManager manager;
    public final boolean hidePanels;

    public DeferredCallback(InspirationPostCaptureTopBarManager manager, boolean hidePanels) {
        this.manager = manager;
        this.hidePanels = hidePanels;
    }

    @Override
    public final void run() {
        if (this.hidePanels) {
            InspirationPostCaptureTopBarManager.hidePanels(this.manager);
        } else {
            InspirationPostCaptureTopBarManager.setPanelsState(this.manager, this.manager.currentState);
        }
    }
}
