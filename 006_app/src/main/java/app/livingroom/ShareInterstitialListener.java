package app.livingroom;

/**
 * Run when the share prompt is accepted: the share goes on, on the main thread.
 */
public final class ShareInterstitialListener implements Runnable {
    public final InspirationShareButtonController controller;

    public ShareInterstitialListener(InspirationShareButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ((MainThreadExecutor2) ServiceLocator.getLazyService(17994, this.controller.injector)).execute(new ShareTaskRunnable(this.controller));
    }
}
