/*
 * Holds one destination type string and parcels it as that single string, so it can be written
 * inline inside a BirthdayStoryCameraConfiguration parcel or stand alone through its CREATOR.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BirthdayStorySharesheetDestinationConfigurationCreator;

/**
 * One destination the birthday story sharesheet offers, named by its type (the timeline, for
 * example).
 */
public final class BirthdayStorySharesheetDestinationConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BirthdayStorySharesheetDestinationConfigurationCreator();

    public final String destinationType;

    /**
     * A null type is allowed and parcels as a null string.
     */
    public BirthdayStorySharesheetDestinationConfiguration(String destinationType) {
        this.destinationType = destinationType;
    }

    public BirthdayStorySharesheetDestinationConfiguration(Parcel parcel) {
        // Reads exactly the one string writeToParcel writes; the inline reading in
        // BirthdayStoryCameraConfiguration relies on that size to find the next destination.
        this.destinationType = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.destinationType);
    }
}
