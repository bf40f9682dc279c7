package app.livingroom;

/**
 * Moves the picker's header, preview and grid with the dock spring, and settles the dock when the
 * spring comes to rest.
 */
public final class DockSpringListener implements ExternalSpringListener {
    public final MediaPickerPreviewView pickerView;

    public DockSpringListener(MediaPickerPreviewView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        if (spring == this.pickerView.mOffsetSpring) {
            MediaPickerPreviewView.setChildViewTranslationY(this.pickerView, (int) spring.getCurrentValue());
        }
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        if (spring == this.pickerView.mOffsetSpring) {
            MediaPickerPreviewView.settleDockPosition(this.pickerView);
        }
    }

    @Override
    public final void onSpringActivate(Spring spring) {
    }

    @Override
    public final void onSpringEndStateChange(Spring spring) {
    }
}
