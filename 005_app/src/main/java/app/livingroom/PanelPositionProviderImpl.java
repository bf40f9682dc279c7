/*
 * Applies a vertical translation and a scroll offset to the panel view of the controller's current
 * fragment, touching no view while there is no fragment. Only the position is kept here, so
 * getPosition returns the last value set even when no view took it.
 */
package app.livingroom;

import android.view.View;

/**
 * Moves a watch-and-browse session's panel: the position shifts the panel down, the offset scrolls
 * what it shows.
 */
public final class PanelPositionProviderImpl implements PanelPositionInterface {
    public final WatchAndBrowseController controller;
    private float position;

    public PanelPositionProviderImpl(WatchAndBrowseController controller) {
        this.controller = controller;
    }

    /**
     * Looked up anew on each call, so it follows whichever fragment the controller holds at that
     * moment.
     */
    private View panel() {
        WatchAndBrowseFragment fragment = controller.mFragment;
        return fragment == null ? null : fragment.mLithoView;
    }

    @Override
    public final void setPosition(float position) {
        this.position = position;
        View panel = panel();
        if (panel != null) {
            panel.setTranslationY(position);
        }
    }

    @Override
    public final float getPosition() {
        return position;
    }

    @Override
    public final void setOffset(int offset) {
        View panel = panel();
        if (panel != null) {
            panel.scrollTo(0, offset);
        }
    }

    @Override
    public final void resetPosition() {
        setPosition(0.0f);
        setOffset(0);
    }
}
