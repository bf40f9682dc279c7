package com.facebook.maps.mapbox;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

/**
 * Options of a Mapbox map view: the style (inline JSON, else the Mapbox style uri; and the
 * Facebook style url), the start camera, the foreground colour and the Mapbox preference flag. The
 * flags say whether the compass shows and the map rotates, scrolls, tilts and zooms, and A0J
 * whether the my-location button shows.
 */
public class FbMapboxMapOptions extends MapboxMapOptions {
    public String styleJson;
    public String styleUri;
    public String facebookStyleUrl;
    public int foregroundColor;
    public CameraPosition cameraPosition;
    public boolean mapboxFlag;
    public boolean compassEnabled = true;
    public boolean A0J;
    public boolean rotateGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
}
