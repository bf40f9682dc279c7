/*
 * Resumes the QRCodeFragmentLiteCamera, paused by LiteCameraLookupCallback, when the popover is
 * dismissed, and returns true as consumed.
 */
package app.livingroom;

public final class ResumeLiteCameraListener implements ConsumableDismissListener {
    public final QRCodeFragmentLiteCamera fragment;

    public ResumeLiteCameraListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override // app.livingroom.ConsumableDismissListener
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        this.fragment.onResume();
        return true;
    }
}
