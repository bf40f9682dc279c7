/*
 * Filled from a builder or read back from an Android parcel. writeToParcel writes the session id,
 * target id and composer source in that order, and the parcel constructor reads them in the same
 * order, so a change to one side must be made to the other.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import X.PublishSessionStartDataBuilder;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** The start of a publish session: the session's id, the target it publishes to and where the composer was opened from. */
public final class PublishSessionStartData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(4);
    public final String sessionId;
    public final long targetId;
    public final String composerSource;

    public PublishSessionStartData(PublishSessionStartDataBuilder builder) {
        this.sessionId = builder.sessionId;
        this.targetId = builder.targetId;
        this.composerSource = builder.composerSource;
    }

    public PublishSessionStartData(Parcel parcel) {
        this.sessionId = parcel.readString();
        // The long read must sit between the two string reads to match the write order.
        this.targetId = parcel.readLong();
        this.composerSource = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeLong(this.targetId);
        parcel.writeString(this.composerSource);
    }
}
