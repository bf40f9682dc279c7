/*
 * On each global layout pass, stores the header height as the picker's vertical offset and the
 * preview height as its screen height, then asks the picker to lay out again with those values.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaPickerPreviewView pickerView;

    public LayoutSizeListener(MediaPickerPreviewView mediaPickerPreviewView) {
        this.pickerView = mediaPickerPreviewView;
    }

    @Override
    public final void onGlobalLayout() {
        MediaPickerPreviewView mediaPickerPreviewView = this.pickerView;
        mediaPickerPreviewView.mVerticalOffset = mediaPickerPreviewView.mTopHeaderView.getHeight();
        mediaPickerPreviewView = this.pickerView;
        mediaPickerPreviewView.mScreenHeight = mediaPickerPreviewView.previewView.getHeight();
        this.pickerView.requestLayout();
    }
}
