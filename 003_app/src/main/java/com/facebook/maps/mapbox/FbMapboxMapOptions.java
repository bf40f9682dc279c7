package com.facebook.maps.mapbox;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

/**
 * Options of a Mapbox map view: the style (inline JSON A00, else the Mapbox style uri A01; A02 is
 * the Facebook style url), the start camera A09, the foreground colour A06 and the Mapbox
 * preference flag A0F. The gesture flags say whether the compass shows (A0D), the map rotates
 * (A0L), scrolls (A0M), tilts (A0O) and zooms (A0R), and A0J whether the my-location button
 * shows.
 */
public class FbMapboxMapOptions extends MapboxMapOptions {
    public String A00;
    public String A01;
    public String A02;
    public int A06;
    public CameraPosition A09;
    public boolean A0F;
    public boolean A0D = true;
    public boolean A0J;
    public boolean A0L = true;
    public boolean A0M = true;
    public boolean A0O = true;
    public boolean A0R = true;
}
