package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;

/**
 * How a FacebookMapView starts: camera, style, map type, which gestures it takes, zoom range and
 * drawing mode.
 */
public final class FacebookMapOptions {
    public CameraPosition cameraPosition;
    public boolean compassEnabled = true;
    public int mapType = 1;
    public boolean rotateGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean liteModeEnabled;
    public boolean zOrderOnTop;
    public boolean zoomGesturesEnabled = true;
    public float minZoom = 2.0f;
    public float maxZoom = 21.0f;
    public String styleUrl;
}
