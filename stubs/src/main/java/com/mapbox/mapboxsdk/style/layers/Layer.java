// Stand-in for Mapbox's Layer: a style layer drawn from one source, with its id and the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String nativeGetId() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** "visible" unless a visibility property says otherwise. */
    public PropertyValue<?> getVisibility() {
        PropertyValue<?> visibility = properties.get("visibility");
        return visibility != null ? visibility : new PropertyValue<>("visibility", "visible");
    }
}
