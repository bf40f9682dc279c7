/*
 * Waits until a view is laid out taller than the controller's previewPadding. It then posts a
 * ShowBottomBarRunnable to the Litho view and stops listening.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

public final class BottomBarOnLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MediaPreviewController2 controller;

    public BottomBarOnLayoutChangeListener(MediaPreviewController2 MediaPreviewController2) {
        this.controller = MediaPreviewController2;
    }

    public static void checkBottomBarHeight(BottomBarOnLayoutChangeListener listener, View v) {
        // The test is strictly greater: a height equal to previewPadding keeps the listener
        // attached, and the check runs again on the next layout pass.
        if (v.getMeasuredHeight() > listener.controller.previewPadding) {
            ((LithoView) listener.controller.lithoViewHolder.get()).post(new ShowBottomBarRunnable(listener));
            v.removeOnLayoutChangeListener(listener);
        }
    }

    @Override
    public void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        checkBottomBarHeight(this, v);
    }
}
