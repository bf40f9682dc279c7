/*
 * Layout listener that stores the view's size on the helper as an ImageDimensions, recomputed and
 * overwritten on every layout change.
 */
package app.livingroom;

import android.view.View;

public final class PreviewSizeListener implements View.OnLayoutChangeListener {
    public final InspirationCaptureHelper helper;

    public PreviewSizeListener(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        // The shorter side always comes first. A 1920 by 1080 view and a 1080 by 1920 view both
        // become (1080, 1920), and a zero-size layout gives (0, 0).
        this.helper.previewSize = new ImageDimensions(Math.min(width, height), Math.max(width, height));
    }
}
