/*
 * Returns a map coordinate for a model. It uses the model's direct location sub-model when one
 * exists, and otherwise takes the midpoint of a bounds sub-model.
 */
package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class LatLngExtractor {
    public static LatLng getLatLng(GSTModelShape1S0000000 model) {
        Preconditions.checkNotNull(model);
        GSTModelShape1S0000000 location = model.A8R(751);
        if (location != null) {
            return new LatLng(location.A4T(7), location.A4T(8));
        }
        // Without a location, the bounds sub-model is required: Preconditions throws
        // NullPointerException when it is missing, as it does for a null model.
        GSTModelShape1S0000000 bounds = model.A8R(763);
        Preconditions.checkNotNull(bounds);
        double latitude = bounds.A4T(11);
        double longitude = bounds.A4T(3);
        // Each coordinate is a + (b - a) / 2; with field 11 at 10 and field 20 at 6, latitude is
        // 8.
        return new LatLng(latitude + ((bounds.A4T(20) - latitude) / 2.0d), longitude + ((bounds.A4T(30) - longitude) / 2.0d));
    }
}
