package com.facebook.audience.model;

import android.os.Parcel;
import app.livingroom.StoryDestinationBuilder;
import android.os.Parcelable;

/**
 * Where a story from the camera is headed when the composer opens: whether it is a birthday
 * story, and then the friend whose birthday it marks.
 */
public final class StoryDestinationConfiguration implements Parcelable {
    public final SharesheetBirthdayData birthdayData;
    public final boolean isBirthday;

    public StoryDestinationConfiguration(StoryDestinationBuilder builder) {
        this.birthdayData = builder.birthdayData;
        this.isBirthday = builder.isBirthday;
    }

    public StoryDestinationConfiguration(Parcel parcel) {
        this.birthdayData = parcel.readInt() == 0 ? null : new SharesheetBirthdayData(parcel);
        this.isBirthday = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.birthdayData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.birthdayData.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isBirthday ? 1 : 0);
    }
}
