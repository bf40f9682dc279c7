/*
 * Resumes the QRCodeFragment, paused by QRCodeLookupCallback, when the popover is dismissed, and
 * reports the dismissal as consumed.
 */
package app.livingroom;

public final class ResumeFragmentListener implements ConsumableDismissListener {
    public final QRCodeFragment fragment;

    public ResumeFragmentListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.livingroom.ConsumableDismissListener
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        this.fragment.onResume();
        return true;
    }
}
