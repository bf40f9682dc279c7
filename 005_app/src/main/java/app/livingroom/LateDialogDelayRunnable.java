/*
 * Delayed step in showing the late-join dialog. When run, it posts an inner runnable through a
 * service looked up from the dialog controller's provider, and that inner runnable shows the
 * prepared dialog.
 */
package app.livingroom;

public final class LateDialogDelayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.controllers.GemLateDialogController$4";
    public final GemLateDialogController host;
    public final AlertDialogBuilder dialogPresenter;

    public LateDialogDelayRunnable(GemLateDialogController gemLateDialogController, AlertDialogBuilder alertDialogBuilder) {
        this.host = gemLateDialogController;
        this.dialogPresenter = alertDialogBuilder;
    }

    @Override
    public final void run() {
        ((EventBus8)ServiceLocator.getService(4, 17171, this.host.lateDialogHandler)).post(new LateDialogInnerRunnable(this));
    }
}
