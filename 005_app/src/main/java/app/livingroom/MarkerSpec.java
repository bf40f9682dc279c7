package app.livingroom;

import X._002;

/** The marker layers of a seek bar and the markers keyed by the pixel position of each dot. */
public final class MarkerSpec {
    public _002 positions;
    public MarkerLayerDrawable layers;
}
