/*
 * Converts map values, namely a point with a float, bounds and a shape model, into untyped
 * results.
 */
package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface PointConverter {
    Object toPoint(LatLng latLng, float f);

    Object toBounds(LatLngBounds latLngBounds);

    Object toShapePoint(GSTModelShape1S0000000 model);
}
