/*
 * Orders CheckinPlace objects by straight-line distance from the user's location, nearest first.
 * Places without coordinates get Float.MAX_VALUE, so they sort after every located place.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final LocationRequest userLocation;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        CheckinPlace checkinPlace = (CheckinPlace) obj;
        CheckinPlace checkinPlace2 = (CheckinPlace) obj2;
        // Two places without coordinates compare equal; distances are recomputed on every
        // comparison.
        return Float.compare(distanceTo(checkinPlace), distanceTo(checkinPlace2));
    }

    public DistanceComparator(LocationRequest locationRequest) {
        this.userLocation = locationRequest;
    }

    private float distanceTo(CheckinPlace checkinPlace) {
        GraphServiceTreeModel coordinates = checkinPlace.getCoordinates();
        if (coordinates == null) {
            return Float.MAX_VALUE;
        }
        float[] fArr = new float[1];
        // Coordinate fields 7 and 8 are passed as the place's latitude and longitude, and Android
        // writes the distance in meters into fArr[0].
        Location.distanceBetween(this.userLocation.location.getLatitude(), this.userLocation.location.getLongitude(), coordinates.getDoubleValue(7), coordinates.getDoubleValue(8), fArr);
        return fArr[0];
    }
}
