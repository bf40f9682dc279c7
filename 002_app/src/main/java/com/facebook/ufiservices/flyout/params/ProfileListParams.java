package com.facebook.ufiservices.flyout.params;

import app.livingroom.ProfileListParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a list of profiles (such as the reactors of a post) is opened with: the feedback whose
 * profiles it lists, its title, where it was opened from and whether from the feedback flyout.
 */
public final class ProfileListParams implements Parcelable {
    public static final Parcelable.Creator<ProfileListParams> CREATOR = new Parcelable.Creator<ProfileListParams>() {
        @Override
        public ProfileListParams createFromParcel(Parcel in) {
            return new ProfileListParams(in);
        }

        @Override
        public ProfileListParams[] newArray(int size) {
            return new ProfileListParams[size];
        }
    };

    public final String feedbackId;
    public final String title;
    public final String sourceType;
    public final boolean launchedFromFlyout;

    public ProfileListParams(ProfileListParamsBuilder builder) {
        this.feedbackId = builder.feedbackId;
        this.title = builder.title;
        this.sourceType = builder.sourceType;
        this.launchedFromFlyout = builder.launchedFromFlyout;
    }

    private ProfileListParams(Parcel in) {
        this.feedbackId = in.readString();
        this.title = in.readString();
        this.sourceType = in.readString();
        this.launchedFromFlyout = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedbackId);
        dest.writeString(title);
        dest.writeString(sourceType);
        dest.writeInt(launchedFromFlyout ? 1 : 0);
    }
}
