// Stand-in for Mapbox's Feature: a GeoJSON feature, a geometry with a JSON object of properties.
package com.mapbox.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Feature implements GeoJson {
    /**
     * These are public fields here, while Mapbox's Feature gives them through its geometry(),
     * properties() and id() methods.
     */
    public final GeoJson geometry;
    public final JsonObject properties;
    public final String id;

    private Feature(GeoJson geometry, JsonObject properties, String id) {
        this.geometry = geometry;
        this.properties = properties == null ? new JsonObject() : properties;
        this.id = id;
    }

    public static Feature fromGeometry(GeoJson geometry, JsonObject properties) {
        return new Feature(geometry, properties, null);
    }

    public static Feature fromGeometry(GeoJson geometry, JsonObject properties, String id) {
        return new Feature(geometry, properties, id);
    }

    public static Feature fromGeometry(GeoJson geometry) {
        return new Feature(geometry, null, null);
    }

    public boolean hasProperty(String key) {
        return properties.has(key);
    }

    public boolean hasNonNullValueForProperty(String key) {
        return properties.has(key) && !properties.get(key).isJsonNull();
    }

    public JsonElement getProperty(String key) {
        return properties.get(key);
    }

    public String getStringProperty(String key) {
        JsonElement element = properties.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public Number getNumberProperty(String key) {
        JsonElement element = properties.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsNumber();
    }

    public Boolean getBooleanProperty(String key) {
        JsonElement element = properties.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsBoolean();
    }

    @Override
    public String type() {
        return "Feature";
    }

    @Override
    public String toJson() {
        // Mapbox's Feature also writes the id when one is set, but this writes only type, geometry
        // and properties.
        return "{\"type\":\"Feature\",\"geometry\":" + (geometry == null ? "null" : geometry.toJson())
                + ",\"properties\":" + properties + "}";
    }
}
