/*
 * Holds the feelings and activities picker's launch settings as final fields. They are filled
 * either from a builder or from a parcel, and writeToParcel writes them back so the settings can
 * cross component boundaries. The parcel constructor reads the nine fields in exactly the order
 * writeToParcel writes them, so the two methods must always change together. getTab reads a null
 * tab as PRIMARY.
 */
package com.facebook.composer.minutiae.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckinPlace;
import app.livingroom.ComposerTab;
import app.livingroom.MinutiaeConfigurationBuilder;
import app.livingroom.MinutiaeLaunchSource;
import app.livingroom.PickerMode;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.redex.ComposerParcelableCreator;

/**
 * How the feelings and activities picker is opened: the composer session it serves, the
 * minutiae and place already chosen, the mode and tab it starts in, and where it was opened from.
 */
public final class MinutiaeConfiguration implements Parcelable {
    /**
     * Parcelable requires a public static field named exactly CREATOR, which the platform uses to
     * rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ComposerParcelableCreator(4);

    public final String sessionId;
    public final String uuid;
    public final MinutiaeLaunchSource launchSource;
    public final MinutiaeObject minutiae;
    public final PickerMode pickerMode;
    public final ComposerConfiguration configuration;
    public final CheckinPlace checkinPlace;
    public final boolean showSkipButton;
    public final ComposerTab tab;

    /**
     * Copies each builder reference as it is, with no checks, so a field left null in the builder
     * stays null here.
     */
    public MinutiaeConfiguration(MinutiaeConfigurationBuilder builder) {
        this.sessionId = builder.sessionId;
        this.uuid = builder.uuid;
        this.launchSource = builder.launchSource;
        this.minutiae = builder.minutiae;
        this.pickerMode = builder.pickerMode;
        this.configuration = builder.configuration;
        this.checkinPlace = builder.checkinPlace;
        this.showSkipButton = builder.showSkipButton;
        this.tab = builder.tab;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. If a field is added or moved in only one
     * of the two methods, every later read gets the wrong type or value.
     */
    public MinutiaeConfiguration(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.uuid = parcel.readString();
        this.launchSource = (MinutiaeLaunchSource) parcel.readSerializable();
        this.minutiae = (MinutiaeObject) parcel.readParcelable(MinutiaeObject.class.getClassLoader());
        this.pickerMode = (PickerMode) parcel.readSerializable();
        this.configuration = (ComposerConfiguration) parcel.readParcelable(ComposerConfiguration.class.getClassLoader());
        // Pairs with writeValue, which records the value's type with it, so a null check-in place
        // survives the round trip.
        this.checkinPlace = (CheckinPlace) parcel.readValue(CheckinPlace.class.getClassLoader());
        // writeToParcel stores the flag as 1 or 0, and any nonzero value reads back as true.
        this.showSkipButton = parcel.readInt() != 0;
        this.tab = (ComposerTab) parcel.readSerializable();
    }

    /** The tab the picker opens on; the first one when none was chosen. */
    public ComposerTab getTab() {
        return this.tab != null ? this.tab : ComposerTab.PRIMARY;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.uuid);
        parcel.writeSerializable(this.launchSource);
        parcel.writeParcelable(this.minutiae, flags);
        parcel.writeSerializable(this.pickerMode);
        parcel.writeParcelable(this.configuration, flags);
        parcel.writeValue(this.checkinPlace);
        parcel.writeInt(this.showSkipButton ? 1 : 0);
        parcel.writeSerializable(this.tab);
    }
}
