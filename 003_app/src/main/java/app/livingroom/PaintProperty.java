package app.livingroom;

import com.mapbox.mapboxsdk.style.layers.PropertyValue;

/**
 * A paint property of a map style layer, e.g. "text-color" -> "#336699".
 */
public final class PaintProperty extends PropertyValue<Object> {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
