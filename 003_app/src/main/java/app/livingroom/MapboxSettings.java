/*
 * Mutable holder of a Mapbox map's UI settings: gesture and animation flags default to on and the
 * zoom rate to 1, and the constructor copies gesture and compass choices from map options when
 * they are given.
 */
package app.livingroom;

import android.graphics.PointF;
import android.view.View;

import com.facebook.maps.mapbox.FbMapboxMapOptions;

/**
 * The user interface settings of a Mapbox map: which gestures and animations it takes, and the
 * compass, logo and attribution views with their margins (left, top, right, bottom).
 */
public final class MapboxSettings {
    public final CompassView compassView;
    public final View logoView;
    public final View attributionsView;
    /**
     * Each array starts as four zeros; the reference is final, so margins are changed by writing
     * into the array in place.
     */
    public final int[] compassMargins = new int[4];
    public final int[] logoMargins = new int[4];
    public final int[] attributionsMargins = new int[4];
    public boolean zoomEnabled = true;
    public boolean scrollEnabled = true;
    public boolean rotateEnabled = true;
    public boolean tiltEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean scaleAnimationEnabled = true;
    public boolean rotateAnimationEnabled = true;
    public boolean flingAnimationEnabled = true;
    public boolean increaseRotateThreshold = true;
    public boolean increaseScaleThreshold = true;
    public boolean quickZoomEnabled = true;
    public boolean deselectMarkerOnTap = true;
    public float zoomRate = 1.0f;
    public PointF userFocalPoint;

    public MapboxSettings(CompassView compassView, View logoView, View attributionsView, FbMapboxMapOptions options) {
        this.compassView = compassView;
        this.logoView = logoView;
        this.attributionsView = attributionsView;
        // Null options leave every flag at its default and the compass view untouched. One
        // zoom-gestures option drives three flags (pinch zoom, double tap and quick zoom), so
        // turning zoom gestures off turns all three off.
        if (options != null) {
            compassView.setEnabled(options.compassEnabled);
            zoomEnabled = options.zoomGesturesEnabled;
            doubleTapEnabled = options.zoomGesturesEnabled;
            quickZoomEnabled = options.zoomGesturesEnabled;
            scrollEnabled = options.scrollGesturesEnabled;
            rotateEnabled = options.rotateGesturesEnabled;
            tiltEnabled = options.tiltGesturesEnabled;
        }
    }
}
