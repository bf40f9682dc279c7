package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Angle conversion and the length of one radian of the earth's surface in various units. */
public final class GeoConversion {
    private static final double EARTH_RADIUS_METRES = 6371008.8d;

    public static final Map UNIT_FACTORS = ImmutableMap.of(
            "metres", EARTH_RADIUS_METRES,
            "kilometres", EARTH_RADIUS_METRES / 1000.0d,
            "miles", EARTH_RADIUS_METRES / 1609.344d);

    private GeoConversion() {
    }

    public static double degreesToRadians(double degrees) {
        return degrees % 360.0d * Math.PI / 180.0d;
    }
}
