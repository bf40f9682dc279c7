package com.facebook.maps.mapbox;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Options of a Mapbox map view: the style (inline JSON A00, else the Mapbox style uri A01; A02 is
 * the Facebook style url), the start camera A09, the foreground colour A06 and the Mapbox
 * preference flag A0F.
 */
public class FbMapboxMapOptions {
    public String A00;
    public String A01;
    public String A02;
    public int A06;
    public CameraPosition A09;
    public boolean A0F;
}
