package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** The marker dots of a seek bar, one layer each, inset to where each sits on the track. */
public final class MarkerLayerDrawable extends LayerDrawable {
    public MarkerLayerDrawable(Drawable[] layers) {
        super(layers);
    }
}
