/*
 * Linearly interpolates latitude and longitude between two Mapbox coordinates for Android
 * animators; for example, fraction 0.5 between longitudes 10 and 20 gives 15.
 */
package app.livingroom;

import android.animation.TypeEvaluator;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class LatLngEvaluator implements TypeEvaluator {
    /**
     * One instance is overwritten and returned on every call, so a caller that keeps the returned
     * value sees it change on the next evaluation.
     */
    private final LatLng result = new LatLng();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        LatLng latLng = (LatLng) startValue;
        LatLng latLng2 = (LatLng) endValue;
        this.result.setLatitude(((latLng2.latitude - latLng.latitude) * fraction) + latLng.latitude);
        this.result.setLongitude(((latLng2.longitude - latLng.longitude) * fraction) + latLng.longitude);
        return this.result;
    }
}
