/*
 * Turns a straight-line distance in meters into a localized string. It uses feet and miles when
 * the locale's country is in DistanceUnits.imperialCountryCodes, and meters and kilometers
 * otherwise. Callers pass either two Locations or two LocationSpecs, and Location.distanceBetween
 * computes the distance. formatDistance then rounds the value to one significant digit and picks a
 * resource string, switching to the larger unit once the rounded value reaches 1000.
 * formatWithinRange returns a fallback from the caller instead when the distance is over a limit.
 */
package app.livingroom;

import android.content.res.Resources;
import android.location.Location;

public final class DistanceFormatter {
    private final DistanceUnits formatterConfig;
    private final Resources resources;

    /**
     * The unit table and the string lookups both take their resources from the same injector.
     */
    public static final DistanceFormatter create(InjectorLike injectorLike) {
        return new DistanceFormatter(new DistanceUnits(ResourcesProvider.getResources(injectorLike)), ResourcesProvider.getResources(injectorLike));
    }

    private String formatDistance(double d) {
        // The locale country is compared by linear search against the code table. With no match,
        // the result falls to DEFAULT, which means metric.
        String country = this.formatterConfig.resources.getConfiguration().locale.getCountry();
        String[] countryCodes = DistanceUnits.imperialCountryCodes;
        int length = countryCodes.length;
        int index = 0;
        Integer unitSystem;
        while (true) {
            if (index >= length) {
                unitSystem = VisibilityState2.DEFAULT;
                break;
            }
            if (countryCodes[index].equals(country)) {
                unitSystem = VisibilityState2.ALTERNATE;
                break;
            }
            index++;
        }
        int rounded;
        // Feet and miles for the listed countries, meters and kilometers elsewhere
        if (unitSystem == VisibilityState2.ALTERNATE) {
            // Example: 500 m is 1640.42 ft. The magnitude is 1000 and round(1.64) is 2, so rounded
            // is 2000. That reaches 1000, so the value is shown in miles: 1640.42/5280 is 0.3107,
            // which rounds to 0.311. A zero distance gives log10 of negative infinity, a magnitude
            // of 0 and a NaN ratio, and Math.round turns NaN into 0, so rounded is 0.
            double feet = 3.28084d * d;
            double magnitude = Math.pow(10.0d, Math.floor(Math.log10(feet)));
            rounded = (int) (magnitude * ((double) Math.round(feet / magnitude)));
            if (rounded >= 1000) {
                return this.resources.getString(2131829541, new Object[]{roundToSignificantDigits(feet / 5280.0d)});
            }
            return this.resources.getString(2131829538, new Object[]{Integer.valueOf(rounded)});
        }
        // Metric example: 1234 m has magnitude 1000 and round(1.234) is 1, so rounded is 1000 and
        // the text shows kilometers, 1.234 rounded to 1.23. Another case: 87 m rounds to 90 and is
        // shown in meters.
        double magnitude = Math.pow(10.0d, Math.floor(Math.log10(d)));
        rounded = (int) (magnitude * ((double) Math.round(d / magnitude)));
        if (rounded >= 1000) {
            return this.resources.getString(2131829539, new Object[]{roundToSignificantDigits(d / 1000.0d)});
        }
        return this.resources.getString(2131829540, new Object[]{Integer.valueOf(rounded)});
    }

    private static double roundToSignificantDigits(double d) {
        // Keeps three significant digits by using one hundredth of the leading power of ten as the
        // step. For example, 0.3107 has a step of 0.001 and becomes 0.311.
        double pow = Math.pow(10.0d, Math.floor(Math.log10(d))) / 100.0d;
        return pow * ((double) Math.round(d / pow));
    }

    public final String formatBetween(Location location, Location otherLocation) {
        // distanceBetween writes the distance in meters into results[0]. A one-element array is
        // enough because no bearings are read back.
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), otherLocation.getLatitude(), otherLocation.getLongitude(), results);
        return formatDistance((double) results[0]);
    }

    public final String formatWithinRange(LocationSpec locationSpec, LocationSpec otherLocationSpec, double maxDistance, String fallback) {
        float[] results = new float[1];
        Location.distanceBetween(locationSpec.getLatitude(), locationSpec.getLongitude(), otherLocationSpec.getLatitude(), otherLocationSpec.getLongitude(), results);
        double distance = (double) results[0];
        // A distance exactly equal to maxDistance is still formatted rather than replaced by the
        // fallback.
        return distance <= maxDistance ? formatDistance(distance) : fallback;
    }

    public DistanceFormatter(DistanceUnits distanceUnits, Resources resources) {
        this.formatterConfig = distanceUnits;
        this.resources = resources;
    }
}
