package app.livingroom;

import android.view.View;

/**
 * The title bar of a screen, as the screens that look it up by id call it.
 */
public interface ActionBarContainer extends TitleBar {
    /** What the back button does, under the name the dialogs set it by. */
    default void setOnBackClickListener(View.OnClickListener listener) {
        setBackButtonListener(listener);
    }
}
