/*
 * Carries the birthday story camera options across a parcel; instances are rebuilt through
 * BirthdayStoryCameraConfigurationCreator. Most fields go as plain strings and ints, with booleans
 * as 1 or 0. The two lists are encoded in their own ways: capture modes go as a string list, and
 * sharesheet destinations as a count followed by each destination's own fields, with -1 standing
 * for a null list. The Parcel constructor reads the same sequence and builds ImmutableLists from
 * it.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BirthdayStoryCameraConfigurationCreator;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * How the camera opens for a birthday story: the capture modes offered and the default one, a text
 * card with its preset text, colour and background, the camera roll, the sharesheet destinations,
 * and how the composer activity is launched (2 clears the task above it).
 */
public final class BirthdayStoryCameraConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BirthdayStoryCameraConfigurationCreator();

    public final int activityLaunchMode;
    public final String backgroundImageUri;
    public final ImmutableList<String> captureModes;
    public final String defaultCaptureMode;
    public final boolean opensCameraRoll;
    public final boolean opensTextCard;
    public final String presetText;
    public final ImmutableList<BirthdayStorySharesheetDestinationConfiguration> sharesheetDestinations;
    public final String textColor;
    public final boolean useOnlyConfiguredCaptureModes;

    /**
     * Keeps both lists as passed; null lists are allowed and are parceled as null.
     */
    public BirthdayStoryCameraConfiguration(int activityLaunchMode, String backgroundImageUri, ImmutableList<String> captureModes, String defaultCaptureMode, boolean opensCameraRoll, boolean opensTextCard, String presetText, ImmutableList<BirthdayStorySharesheetDestinationConfiguration> sharesheetDestinations, String textColor, boolean useOnlyConfiguredCaptureModes) {
        this.activityLaunchMode = activityLaunchMode;
        this.backgroundImageUri = backgroundImageUri;
        this.captureModes = captureModes;
        this.defaultCaptureMode = defaultCaptureMode;
        this.opensCameraRoll = opensCameraRoll;
        this.opensTextCard = opensTextCard;
        this.presetText = presetText;
        this.sharesheetDestinations = sharesheetDestinations;
        this.textColor = textColor;
        this.useOnlyConfiguredCaptureModes = useOnlyConfiguredCaptureModes;
    }

    public BirthdayStoryCameraConfiguration(Parcel parcel) {
        this.activityLaunchMode = parcel.readInt();
        this.backgroundImageUri = parcel.readString();
        ArrayList<String> modes = parcel.createStringArrayList();
        // createStringArrayList gives null for a list written as null, and that stays null here
        // instead of becoming empty.
        this.captureModes = modes == null ? null : ImmutableList.copyOf(modes);
        this.defaultCaptureMode = parcel.readString();
        this.opensCameraRoll = parcel.readInt() == 1;
        this.opensTextCard = parcel.readInt() == 1;
        this.presetText = parcel.readString();
        // The count written ahead of the destinations: -1 means the list was null, and 0 means an
        // empty list.
        int destinations = parcel.readInt();
        if (destinations < 0) {
            this.sharesheetDestinations = null;
        } else {
            ImmutableList.Builder<BirthdayStorySharesheetDestinationConfiguration> builder = ImmutableList.builder();
            for (int i = 0; i < destinations; i++) {
                // Each destination reads its fields straight from this parcel, so the loop must
                // run exactly the written count to leave the parcel at textColor.
                builder.add(new BirthdayStorySharesheetDestinationConfiguration(parcel));
            }
            this.sharesheetDestinations = builder.build();
        }
        this.textColor = parcel.readString();
        this.useOnlyConfiguredCaptureModes = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.activityLaunchMode);
        parcel.writeString(this.backgroundImageUri);
        // writeStringList handles a null list, and createStringArrayList in the reader gives it
        // back as null.
        parcel.writeStringList(this.captureModes);
        parcel.writeString(this.defaultCaptureMode);
        parcel.writeInt(this.opensCameraRoll ? 1 : 0);
        parcel.writeInt(this.opensTextCard ? 1 : 0);
        parcel.writeString(this.presetText);
        if (this.sharesheetDestinations == null) {
            // -1 marks null so the reader can tell it apart from an empty list, which writes 0.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.sharesheetDestinations.size());
            for (BirthdayStorySharesheetDestinationConfiguration destination : this.sharesheetDestinations) {
                // An ImmutableList holds no null elements, so each destination can write itself.
                // Its fields go inline with no class name, which is why the reader constructs each
                // destination directly.
                destination.writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.textColor);
        parcel.writeInt(this.useOnlyConfiguredCaptureModes ? 1 : 0);
    }
}
