/*
 * Hides the picker's view-all overlay when run. This is the same end state PickerAnimationListener
 * sets when the overshoot spring rests at 0.
 */
package app.livingroom;

import android.view.View;

public final class PickerHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.composer.media.picker.view.BizMediaPickerView$5";
    public final MediaPickerPreviewView pickerView;

    public PickerHideRunnable(MediaPickerPreviewView mediaPickerPreviewView) {
        this.pickerView = mediaPickerPreviewView;
    }

    @Override
    public final void run() {
        // The overlay is hidden and takes no layout space.
        this.pickerView.mViewAllImages.contentView.setVisibility(View.GONE);
    }
}
