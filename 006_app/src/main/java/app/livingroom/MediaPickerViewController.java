package app.livingroom;

import android.view.View;

/**
 * Shows the media picker as a grid or a carousel under its root view.
 */
public final class MediaPickerViewController {
    public View rootView;
}
