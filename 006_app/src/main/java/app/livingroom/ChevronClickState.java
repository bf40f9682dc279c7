package app.livingroom;

import android.view.View;

/**
 * What a unit's chevron leaves for its bind: the listener that offers the unit's actions, or null
 * when the unit has none and the chevron does nothing.
 */
public final class ChevronClickState {
    public final View.OnClickListener clickListener;

    public ChevronClickState(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
