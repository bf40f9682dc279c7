package app.livingroom;

import android.view.View;

/**
 * Carries the clicked view from the first action-bar button to its handler.
 */
public final class ViewEvent {
    public View view;
}
