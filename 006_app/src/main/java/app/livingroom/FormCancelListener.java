/*
 * Bridges a cancel callback to a CancelTarget, calling its cancel method every time onCancel
 * fires.
 */
package app.livingroom;

public final class FormCancelListener implements CancelListener3 {
    public final CancelTarget target;

    public FormCancelListener(CancelTarget target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        target.cancel();
    }
}
