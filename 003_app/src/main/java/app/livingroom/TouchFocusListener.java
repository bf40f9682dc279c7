/*
 * Focuses the camera where the preview was touched, but only when doMeter is set; coordinates are
 * truncated, so 120.7 becomes 120.
 */
package app.livingroom;

public final class TouchFocusListener implements PreviewFocusListener {
    public final QRCodeFragment fragment;

    public TouchFocusListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTouchFocus(float x, float y, boolean doMeter) {
        if (doMeter) {
            this.fragment.focusHandler.focusAt((int) x, (int) y);
        }
    }
}
