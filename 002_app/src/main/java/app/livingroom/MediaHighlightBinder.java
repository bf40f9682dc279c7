/*
 * Binds a MediaPickerView by giving it a new select listener and a new highlight listener, both
 * pointing back at this binder and its callbacks.
 */
package app.livingroom;

import android.view.View;

public final class MediaHighlightBinder implements ViewBinder {
    public final MediaViewCallbacks callbacks;

    public MediaHighlightBinder(MediaViewCallbacks mediaViewCallbacks) {
        this.callbacks = mediaViewCallbacks;
    }

    @Override
    public final void bind(View view) {
        MediaPickerView mediaPickerView = (MediaPickerView) view;
        mediaPickerView.selectListener = new MediaSelectListener(this);
        // Going through the setter also resets highlightActive.
        mediaPickerView.setOnHighlightListener(new MediaHighlightListener(this, mediaPickerView));
    }
}
