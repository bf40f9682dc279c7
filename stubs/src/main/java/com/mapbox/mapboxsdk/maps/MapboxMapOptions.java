// Stand-in for Mapbox's MapboxMapOptions: the options a Mapbox map view starts with; only the zoom range is read here.
package com.mapbox.mapboxsdk.maps;

public class MapboxMapOptions {
    /** The least zoom level the map shows. */
    public float A00 = 0.0f;
    /** The greatest zoom level the map shows. */
    public float A01 = 25.5f;
}
