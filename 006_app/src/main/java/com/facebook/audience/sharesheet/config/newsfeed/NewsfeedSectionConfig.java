/*
 * Immutable, Parcelable settings for a sharesheet newsfeed section: whether feed is the default,
 * whether it is enabled, and optional privacy data. Booleans travel as ints and the privacy data
 * sits behind a 0/1 presence flag, in the same order on write and read.
 */
package com.facebook.audience.sharesheet.config.newsfeed;

import app.livingroom.NewsfeedSectionConfigBuilder;
import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.audience.sharesheet.config.common.SharesheetSectionConfig;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.redex.AudienceParcelableCreator;

public final class NewsfeedSectionConfig implements Parcelable, SharesheetSectionConfig {

    public static final Parcelable.Creator CREATOR =
            new AudienceParcelableCreator(0);
    private final boolean isFeedDefault;
    private final boolean isFeedEnabled;
    private final SelectablePrivacyData privacyData;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsfeedSectionConfig) {
                NewsfeedSectionConfig other = (NewsfeedSectionConfig) obj;
                if (this.isFeedDefault == other.isFeedDefault && this.isFeedEnabled == other.isFeedEnabled && ArgumentChecks.objectsEqual(this.privacyData, other.privacyData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = 1;
        // Folds isFeedDefault, isFeedEnabled and privacyData into a seed of 1 in the order equals
        // checks them.
        return Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(result, this.isFeedDefault), this.isFeedEnabled), this.privacyData);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isFeedDefault ? 1 : 0);
        dest.writeInt(this.isFeedEnabled ? 1 : 0);
        // Null privacy data ends the record after a single 0, so the reader also stops after its
        // third int.
        if (this.privacyData == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        this.privacyData.writeToParcel(dest, flags);
    }

    public NewsfeedSectionConfig(NewsfeedSectionConfigBuilder builder) {
        // The builder path always yields false for isFeedDefault; only a Parcel can restore true.
        this.isFeedDefault = false;
        this.isFeedEnabled = builder.isFeedEnabled;
        this.privacyData = builder.privacyData;
    }

    public NewsfeedSectionConfig(Parcel in) {
        boolean z = true;
        // Only an int of exactly 1 reads as true; any other value gives false.
        this.isFeedDefault = in.readInt() == 1;
        this.isFeedEnabled = in.readInt() == 1 ? z : false;
        // A flag of 0 means no privacy data follows; any other flag reads a SelectablePrivacyData
        // payload.
        if (in.readInt() == 0) {
            this.privacyData = null;
        } else {
            this.privacyData = (SelectablePrivacyData) SelectablePrivacyData.CREATOR.createFromParcel(in);
        }
    }
}
