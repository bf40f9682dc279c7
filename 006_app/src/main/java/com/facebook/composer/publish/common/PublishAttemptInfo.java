/*
 * Records one publish attempt and passes it through Android parcels. Instances come from a
 * builder, from a parcel, or through the private no-argument constructor, which starts from a
 * fresh builder's values. writeToParcel and the parcel constructor handle the five fields in the
 * same order, with the error details as a tagged value and the retry source as its enum name.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PublishAttemptInfoBuilder;
import app.livingroom.RetrySource;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.redex.ComposerPublishParcelableCreator;

/** One publish attempt of a pending story: which attempt it is, why it was retried, when it ran and how it failed. */
public final class PublishAttemptInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(1);
    public final int attemptCount;
    public final long publishTimeMs;
    public final ErrorDetails errorDetails;
    public final long errorTimeMs;
    public final RetrySource retrySource;

    /** For the JSON reader, which fills the fields from a stored row. */
    private PublishAttemptInfo() {
        // Delegates to the builder constructor so every field starts at whatever a new builder
        // holds.
        this(new PublishAttemptInfoBuilder());
    }

    public PublishAttemptInfo(PublishAttemptInfoBuilder builder) {
        this.attemptCount = builder.attemptCount;
        this.publishTimeMs = builder.publishTimeMs;
        this.errorDetails = builder.errorDetails;
        this.errorTimeMs = builder.errorTimeMs;
        this.retrySource = builder.retrySource;
    }

    public PublishAttemptInfo(Parcel parcel) {
        this.attemptCount = parcel.readInt();
        this.publishTimeMs = parcel.readLong();
        // readValue lets errorDetails come back as null, matching writeValue on the write side.
        this.errorDetails = (ErrorDetails) parcel.readValue(PublishAttemptInfo.class.getClassLoader());
        this.errorTimeMs = parcel.readLong();
        String source = parcel.readString();
        // null means no retry source; an unknown name makes valueOf throw
        // IllegalArgumentException.
        this.retrySource = source == null ? null : RetrySource.valueOf(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.attemptCount);
        parcel.writeLong(this.publishTimeMs);
        parcel.writeValue(this.errorDetails);
        parcel.writeLong(this.errorTimeMs);
        parcel.writeString(this.retrySource == null ? null : this.retrySource.name());
    }
}
