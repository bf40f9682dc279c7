package com.facebook.audience.model;

import android.os.Parcel;
import app.livingroom.StoryDestinationBuilder;
import android.os.Parcelable;

/**
 * Where a story from the camera is headed when the composer opens: whether it is a birthday
 * story, and then the friend whose birthday it marks; or the page whose story it goes to.
 */
public final class StoryDestinationConfiguration implements Parcelable {
    public final SharesheetBirthdayData birthdayData;
    public final boolean isBirthday;
    public final SharesheetPageStoryData pageStoryData;

    public StoryDestinationConfiguration(StoryDestinationBuilder builder) {
        this.birthdayData = builder.birthdayData;
        this.isBirthday = builder.isBirthday;
        this.pageStoryData = builder.pageStoryData;
    }

    public StoryDestinationConfiguration(Parcel parcel) {
        this.birthdayData = parcel.readInt() == 0 ? null : new SharesheetBirthdayData(parcel);
        this.isBirthday = parcel.readInt() != 0;
        this.pageStoryData = parcel.readInt() == 0 ? null : new SharesheetPageStoryData(parcel);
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
        if (this.pageStoryData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.pageStoryData.writeToParcel(parcel, flags);
        }
    }
}
