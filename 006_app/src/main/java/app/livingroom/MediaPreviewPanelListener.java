package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch that starts on the preview panel starts the user's work on the previewed media.
 */
public final class MediaPreviewPanelListener implements View.OnTouchListener {
    public final MediaPickerPreviewView pickerView;

    public MediaPreviewPanelListener(MediaPickerPreviewView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.pickerView.onInteractionStarted();
        }
        return false;
    }
}
