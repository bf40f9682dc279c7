package app.livingroom;

import android.view.ViewTreeObserver;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaPickerPreviewView pickerView;

    public LayoutSizeListener(MediaPickerPreviewView mediaPickerPreviewView) {
        this.pickerView = mediaPickerPreviewView;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs after every global layout, copying measured heights into the picker and then
        // requesting a new layout pass.
        MediaPickerPreviewView mediaPickerPreviewView = this.pickerView;
        mediaPickerPreviewView.containerTop = mediaPickerPreviewView.contentView.getHeight();
        mediaPickerPreviewView = this.pickerView;
        mediaPickerPreviewView.containerHeight = mediaPickerPreviewView.titleView.getHeight();
        this.pickerView.requestLayout();
    }
}
