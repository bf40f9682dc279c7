/*
 * Builds the inputs and query for location-based event lookups: a time window around a moment and
 * a pair of coordinates.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.TimeUnit;

public final class LocationQueryBuilder {
    public final Clock5 clock = ClockProvider.get();

    /**
     * Works in seconds and narrows to int. For example, 1,000,000,000 ms becomes 1,000,000 s,
     * giving a start of 568,000 and an end of 1,432,000.
     */
    public static GQLCallInputCInputShape0S0000000 buildTimeWindowInput(long timeMillis) {
        GQLCallInputCInputShape0S0000000 input =
                new GQLCallInputCInputShape0S0000000(333);
        // Window of five days before and after the given time, in seconds.
        int startSeconds = (int)(TimeUnit.MILLISECONDS.toSeconds(timeMillis) - 432000L);
        int endSeconds = (int)(TimeUnit.MILLISECONDS.toSeconds(timeMillis) + 432000L);
        input.setIntegerField(startSeconds, 9);
        input.setIntegerField(endSeconds, 22);
        return input;
    }

    /**
     * A null spec yields an input with no coordinates set.
     */
    public static GQLCallInputCInputShape0S0000000 buildLocationInput(LocationSpec spec) {
        GQLCallInputCInputShape0S0000000 input =
                new GQLCallInputCInputShape0S0000000(351);
        if (spec != null) {
            input.setDoubleField(spec.getLatitude(), 4);
            input.setDoubleField(spec.getLongitude(), 6);
        }
        return input;
    }

    /**
     * Chooses the location the same way as the picker fetcher: a real Location supplies the time
     * and coordinates, otherwise the clock and the fallback spec are used. The keyword is added
     * only when it is non-null.
     */
    public final GraphQLQuery2 buildQuery(Location currentLocation, LocationSpec fallbackLocation, String stringKeyword) {
        GQLCallInputCInputShape0S0000000 timeWindow;
        GQLCallInputCInputShape0S0000000 locationInput;
        boolean hasCurrentLocation = currentLocation != null;
        if (hasCurrentLocation) {
            timeWindow = buildTimeWindowInput(currentLocation.getTime());
            locationInput = new GQLCallInputCInputShape0S0000000(351);
            locationInput.setDoubleField(currentLocation.getLatitude(), 4);
            locationInput.setDoubleField(currentLocation.getLongitude(), 6);
        } else {
            timeWindow = buildTimeWindowInput(this.clock.now());
            locationInput = buildLocationInput(fallbackLocation);
        }
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(118);
        query.putInputArgument(timeWindow, 16);
        query.putInputArgument(locationInput, 17);
        query.putBooleanArgument(hasCurrentLocation, 23);
        if (stringKeyword != null) {
            query.putStringArgument(stringKeyword, 51);
        }
        return query;
    }
}
