/*
 * Final step of the late-join dialog: it shows the dialog builder held by the outer delayed
 * runnable, on whatever thread the posting service runs it.
 */
package app.livingroom;

public final class LateDialogInnerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.controllers.GemLateDialogController$4$1";
    public final LateDialogDelayRunnable outer;

    public LateDialogInnerRunnable(LateDialogDelayRunnable lateDialogDelayRunnable) {
        this.outer = lateDialogDelayRunnable;
    }

    @Override
    public final void run() {
        this.outer.dialogPresenter.show();
    }
}
