package app.livingroom;

import com.mapbox.mapboxsdk.maps.NativeMapView;

/**
 * The style a map has loaded, by url or inline JSON. It stays valid until a newer style replaces it
 * or the map is torn down.
 */
public final class StyleState {
    public final NativeMapView nativeMap;
    public final String url;
    public final String json;
    public boolean loaded;

    public StyleState(NativeMapView nativeMap, String url, String json) {
        this.nativeMap = nativeMap;
        this.url = url;
        this.json = json;
    }

    public static void checkValid(StyleState state, String method) {
        if (!state.loaded) {
            throw new IllegalStateException(String.format("Calling %s when a newer style is loading/has loaded.", method));
        }
    }

    public void clear() {
        this.loaded = false;
    }
}
