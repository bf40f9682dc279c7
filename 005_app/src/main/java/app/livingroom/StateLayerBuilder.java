package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Builds a layer of a tab background: a rectangle, filled or outlined in a color resource, its
 * corners rounded by the size in dips when the layer is rounded.
 */
public final class StateLayerBuilder {
    private final Context context;
    private final boolean filled;
    private final boolean rounded;
    private final int[] stateSet;
    private float sizeDip;
    private int colorRes;

    public StateLayerBuilder(Context context, boolean filled, boolean rounded, int[] stateSet) {
        this.context = context;
        this.filled = filled;
        this.rounded = rounded;
        this.stateSet = stateSet;
    }

    public void setSize(float sizeDip) {
        this.sizeDip = sizeDip;
    }

    public void setColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public StateLayerFactory build() {
        GradientDrawable drawable = new GradientDrawable();
        float density = this.context.getResources().getDisplayMetrics().density;
        if (this.rounded) {
            drawable.setCornerRadius(this.sizeDip * density);
        }
        int color = this.colorRes != 0 ? ContextCompat.getColor(this.context, this.colorRes) : 0;
        if (this.filled) {
            drawable.setColor(color);
        } else {
            drawable.setStroke(Math.max(1, Math.round(density)), color);
        }
        return new StateLayerFactory(this.stateSet, drawable);
    }
}
