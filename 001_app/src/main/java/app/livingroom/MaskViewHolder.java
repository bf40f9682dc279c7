package app.livingroom;

import android.view.View;

/**
 * The view of a mask format over the camera preview: a mask draws into the preview itself, so it
 * has no view of its own.
 */
public final class MaskViewHolder implements InspirationView {
    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final boolean isMusicPlayed() {
        return false;
    }
}
