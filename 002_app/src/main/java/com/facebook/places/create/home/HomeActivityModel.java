/*
 * Holds the form's values and writes them to a Parcel, both for the saved instance state and
 * wherever a home model is parceled. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Every string, the location and the photo URI may be null. cityId is 0
 * when no city is set.
 */
package com.facebook.places.create.home;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.IntentExtras;
import app.livingroom.PrivacyOptionSource;

/**
 * What the home form holds: the typed name, address and details, the city, the location, the
 * photo and the privacy option. It survives a restart in the saved state.
 */
public final class HomeActivityModel implements Parcelable {
    public static final Parcelable.Creator<HomeActivityModel> CREATOR = new Parcelable.Creator<HomeActivityModel>() {
        @Override
        public HomeActivityModel createFromParcel(Parcel parcel) {
            return new HomeActivityModel(parcel);
        }

        @Override
        public HomeActivityModel[] newArray(int size) {
            return new HomeActivityModel[size];
        }
    };
    public String name;
    public String address;
    public String details;
    public String cityName;
    /**
     * 0 stands for no city; onCityCleared sets it back to 0.
     */
    public long cityId;
    public Location location;
    public Uri photoUri;
    public PrivacyOptionSource privacy;

    public HomeActivityModel() {
    }

    /**
     * The read order must match writeToParcel field for field: four strings, a long, two
     * parcelables and a Bundle.
     */
    public HomeActivityModel(Parcel parcel) {
        this.name = parcel.readString();
        this.address = parcel.readString();
        this.details = parcel.readString();
        this.cityName = parcel.readString();
        this.cityId = parcel.readLong();
        // Each parcelable is read with its own class's loader, matching the writeParcelable calls
        // below.
        this.location = (Location) parcel.readParcelable(Location.class.getClassLoader());
        this.photoUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // The privacy option is a tree model, handed over through IntentExtras.
        this.privacy = IntentExtras.get(parcel.readBundle(getClass().getClassLoader()), "privacy");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.details);
        parcel.writeString(this.cityName);
        parcel.writeLong(this.cityId);
        parcel.writeParcelable(this.location, flags);
        parcel.writeParcelable(this.photoUri, flags);
        // A Bundle is written even when privacy is null, so the constructor always has one to
        // read.
        Bundle privacyBundle = new Bundle();
        IntentExtras.put(privacyBundle, "privacy", this.privacy);
        parcel.writeBundle(privacyBundle);
    }
}
