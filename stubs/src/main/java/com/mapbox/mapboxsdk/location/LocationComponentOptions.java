// Stand-in for Mapbox's LocationComponentOptions: the fixed styling and tracking settings of the user-location layer.
package com.mapbox.mapboxsdk.location;

public final class LocationComponentOptions {
    /** The padding a new options builder starts from: none on any side (left, top, right, bottom). */
    public static final int[] A0X = {0, 0, 0, 0};

    public final float A00;
    public final float A01;
    public final float A02;
    public final float A03;
    public final float A04;
    public final float A05;
    public final float A06;
    public final int A07;
    public final int A08;
    public final int A09;
    public final int A0A;
    public final int A0B;
    public final int A0C;
    public final int A0D;
    public final long A0E;
    public final Integer A0F;
    public final Integer A0G;
    public final Integer A0H;
    public final Integer A0I;
    public final Integer A0J;
    public final String A0K;
    public final String A0L;
    public final String A0M;
    public final String A0N;
    public final String A0O;
    public final String A0P;
    public final String A0Q;
    public final String A0R;
    public final Boolean A0S;
    public final Boolean A0T;
    public final boolean A0U;
    public final boolean A0V;
    public final int[] A0W;

    public LocationComponentOptions(float accuracyAlpha, int accuracyColor, int backgroundDrawableStale, String backgroundStaleName,
            int foregroundDrawableStale, String foregroundStaleName, int gpsDrawable, String gpsName, int foregroundDrawable,
            String foregroundName, int backgroundDrawable, String backgroundName, int bearingDrawable, String bearingName,
            Integer bearingTintColor, Integer foregroundTintColor, Integer backgroundTintColor, Integer foregroundStaleTintColor,
            Integer backgroundStaleTintColor, float elevation, boolean enableStaleState, long staleStateTimeout, int[] padding,
            float maxZoomIconScale, float minZoomIconScale, boolean trackingGesturesManagement, float trackingInitialMoveThreshold,
            float trackingMultiFingerMoveThreshold, String layerAbove, String layerBelow, float trackingAnimationDurationMultiplier,
            Boolean compassAnimationEnabled, Boolean accuracyAnimationEnabled) {
        if (padding == null) {
            throw new NullPointerException("Null padding");
        }
        this.A00 = accuracyAlpha;
        this.A07 = accuracyColor;
        this.A09 = backgroundDrawableStale;
        this.A0L = backgroundStaleName;
        this.A0C = foregroundDrawableStale;
        this.A0O = foregroundStaleName;
        this.A0D = gpsDrawable;
        this.A0P = gpsName;
        this.A0B = foregroundDrawable;
        this.A0N = foregroundName;
        this.A08 = backgroundDrawable;
        this.A0K = backgroundName;
        this.A0A = bearingDrawable;
        this.A0M = bearingName;
        this.A0H = bearingTintColor;
        this.A0J = foregroundTintColor;
        this.A0G = backgroundTintColor;
        this.A0I = foregroundStaleTintColor;
        this.A0F = backgroundStaleTintColor;
        this.A01 = elevation;
        this.A0U = enableStaleState;
        this.A0E = staleStateTimeout;
        this.A0W = padding;
        this.A02 = maxZoomIconScale;
        this.A03 = minZoomIconScale;
        this.A0V = trackingGesturesManagement;
        this.A05 = trackingInitialMoveThreshold;
        this.A06 = trackingMultiFingerMoveThreshold;
        this.A0Q = layerAbove;
        this.A0R = layerBelow;
        this.A04 = trackingAnimationDurationMultiplier;
        this.A0T = compassAnimationEnabled;
        this.A0S = accuracyAnimationEnabled;
    }
}
