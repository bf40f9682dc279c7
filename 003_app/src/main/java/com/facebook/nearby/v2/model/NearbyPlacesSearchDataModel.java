/*
 * Mutable record passed as a Parcel. writeToParcel and the Parcel constructor handle the six
 * fields in one fixed order (latitude, longitude, currentLocation, placeId, label,
 * useCurrentLocation), because Parcel reads are positional and a mismatch would shift every later
 * field.
 */
package com.facebook.nearby.v2.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape60S0000000_60;

/**
 * Where a nearby places search looks: the user's current location, or a chosen place with its id,
 * label and coordinates. The location picker hands it back as "extra_location_data".
 */
public final class NearbyPlacesSearchDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape60S0000000_60(5);
    public double latitude;
    public double longitude;
    public Location currentLocation;
    public String placeId;
    public String label;
    public boolean useCurrentLocation;

    public NearbyPlacesSearchDataModel() {
    }

    public NearbyPlacesSearchDataModel(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        // A null currentLocation is written as a null marker and read back as null.
        this.currentLocation = (Location) parcel.readParcelable(Location.class.getClassLoader());
        this.placeId = parcel.readString();
        this.label = parcel.readString();
        // Stored as an int: true becomes 1 and false becomes 0, and any nonzero int reads back as
        // true.
        this.useCurrentLocation = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeParcelable(this.currentLocation, flags);
        parcel.writeString(this.placeId);
        parcel.writeString(this.label);
        parcel.writeInt(this.useCurrentLocation ? 1 : 0);
    }
}
