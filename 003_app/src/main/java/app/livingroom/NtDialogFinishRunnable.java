/*
 * Posted by fetchNtTemplate when the gatekeeper is on. It shows the template view at once and
 * switches it to the centred layout, before the template itself has loaded.
 */
package app.livingroom;

public final class NtDialogFinishRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.nt.views.NTDialogController$1";
    public final NtDialogController controller;

    public NtDialogFinishRunnable(NtDialogController ntDialogController) {
        this.controller = ntDialogController;
    }

    @Override
    public final void run() {
        ScopedInjector scope = this.controller.scope;
        PreviewOverlayLayout ntView = this.controller.ntView;
        ((ViewAnimator) ServiceLocator.get(0, 25999, scope)).show(ntView, null);
        this.controller.ntView.showCenteredLayout();
    }
}
