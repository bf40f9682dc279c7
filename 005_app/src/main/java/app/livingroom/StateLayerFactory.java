package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * One layer of a tab background: a drawable and the view states it shows in. A filled layer shows
 * while the tab is pressed, an outline layer in every other state.
 */
public final class StateLayerFactory {
    public final int[] stateSet;
    public final Drawable drawable;

    public StateLayerFactory(int[] stateSet, Drawable drawable) {
        this.stateSet = stateSet;
        this.drawable = drawable;
    }

    public static StateLayerBuilder createStateLayer(Context context, boolean rounded) {
        return new StateLayerBuilder(context, true, rounded, new int[]{android.R.attr.state_pressed});
    }

    public static StateLayerBuilder createOutlineLayer(Context context, boolean rounded) {
        return new StateLayerBuilder(context, false, rounded, new int[0]);
    }

    public void addTo(StateListDrawable stateListDrawable) {
        stateListDrawable.addState(this.stateSet, this.drawable);
    }
}
