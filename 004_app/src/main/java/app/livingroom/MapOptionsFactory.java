package app.livingroom;

import android.content.Context;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.maps.delegate.MapOptions;

/** Makes the options and pin layers of the local (socal) map. */
public final class MapOptionsFactory {
    private MapOptionsFactory() {
    }

    /** A map opening on target at zoom, drawn in the style the socal config names. */
    public static MapOptions createOptions(LatLng target, float zoom, String mapStyle) {
        MapOptions options = new MapOptions();
        options.cameraPosition = new CameraPosition(target, zoom, 0.0f, 0.0f);
        options.mapStyle = mapStyle;
        options.surface = "socal";
        return options;
    }

    /** A layer of pins with this id, drawn from the data source of that name. */
    public static LayerSpec createLayerBuilder(Context context, String id, String sourceId) {
        LayerSpec spec = new LayerSpec();
        spec.id = id;
        spec.sourceId = sourceId;
        return spec;
    }
}
