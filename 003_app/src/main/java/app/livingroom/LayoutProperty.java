package app.livingroom;

import com.mapbox.mapboxsdk.style.layers.PropertyValue;

/**
 * A layout property of a map style layer, e.g. "visibility" -> "none".
 */
public final class LayoutProperty extends PropertyValue<Object> {
    public LayoutProperty(String name, Object value) {
        super(name, value);
    }
}
