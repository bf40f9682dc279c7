package com.facebook.ipc.inspiration.model;

import app.livingroom.MediaUploadState;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationMediaBuilder;
import app.livingroom.InspirationMode;

/** How an attachment came into the camera composer: the inspiration mode it was made in. */
public final class InspirationMediaState implements Parcelable {

    public static final Parcelable.Creator<InspirationMediaState> CREATOR = new Parcelable.Creator<InspirationMediaState>() {
        @Override
        public InspirationMediaState createFromParcel(Parcel parcel) {
            return new InspirationMediaState(parcel);
        }

        @Override
        public InspirationMediaState[] newArray(int size) {
            return new InspirationMediaState[size];
        }
    };

    public final InspirationMode mode;
    /** Where the attachment's content now lies, when an edit replaced it (a darkroom render). */
    public final String mediaContentPath;
    /** The attachment takes the place of the one at the selected index instead of joining the list. */
    public final boolean replaceExisting;
    /** The attachment is exported for posting as well as saved; off until a builder sets it. */
    public final boolean A09;
    /** The attachment was taken with the app's own camera, whatever source it was picked from. */
    public final boolean capturedInApp;
    /** The viewer changed the attachment's aspect ratio with the camera's aspect-ratio tool. */
    public final boolean aspectRatioEnabled;
    /** Where a private-gallery attachment stands with the server; null for other sources. */
    public final MediaUploadState uploadState;
    /** The width and height the camera's player shows the attachment at; 0 until a builder sets them. */
    public final int A02;
    public final int A00;
    /** The orientation in degrees the attachment was captured at; 0 until a builder sets it. */
    public final int orientation;

    public InspirationMediaState(InspirationMediaBuilder builder) {
        this.mode = builder.mode;
        this.mediaContentPath = builder.mediaContentPath;
        this.replaceExisting = builder.replaceExisting;
        this.A09 = builder.A09;
        this.capturedInApp = builder.capturedInApp;
        this.aspectRatioEnabled = builder.aspectRatioEnabled;
        this.uploadState = builder.uploadState;
        this.A02 = builder.A02;
        this.A00 = builder.A00;
        this.orientation = builder.orientation;
    }

    public InspirationMediaState(Parcel parcel) {
        this.mode = (InspirationMode) parcel.readValue(InspirationMediaState.class.getClassLoader());
        this.mediaContentPath = parcel.readString();
        this.replaceExisting = parcel.readInt() == 1;
        this.A09 = parcel.readInt() == 1;
        this.capturedInApp = parcel.readInt() == 1;
        this.aspectRatioEnabled = parcel.readInt() == 1;
        this.uploadState = (MediaUploadState) parcel.readValue(InspirationMediaState.class.getClassLoader());
        this.A02 = parcel.readInt();
        this.A00 = parcel.readInt();
        this.orientation = parcel.readInt();
    }

    public final String getMediaContentPath() {
        return mediaContentPath;
    }

    public final InspirationMode getMode() {
        return mode;
    }

    public final InspirationMode A00() {
        return getMode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationMediaState)) {
            return false;
        }
        InspirationMediaState other = (InspirationMediaState) obj;
        return ArgumentChecks.equal(this.mode, other.mode)
                && ArgumentChecks.equal(this.mediaContentPath, other.mediaContentPath)
                && this.replaceExisting == other.replaceExisting
                && this.A09 == other.A09
                && this.capturedInApp == other.capturedInApp
                && this.aspectRatioEnabled == other.aspectRatioEnabled
                && ArgumentChecks.equal(this.uploadState, other.uploadState)
                && this.A02 == other.A02
                && this.A00 == other.A00
                && this.orientation == other.orientation;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.mode);
        hash = ArgumentChecks.hash(hash, this.mediaContentPath);
        hash = ArgumentChecks.hash(hash, this.replaceExisting);
        hash = ArgumentChecks.hash(hash, this.A09);
        hash = ArgumentChecks.hash(hash, this.capturedInApp);
        hash = ArgumentChecks.hash(hash, this.aspectRatioEnabled);
        hash = ArgumentChecks.hash(hash, this.A02);
        hash = ArgumentChecks.hash(hash, this.A00);
        hash = ArgumentChecks.hash(hash, this.orientation);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.mode);
        parcel.writeString(this.mediaContentPath);
        parcel.writeInt(this.replaceExisting ? 1 : 0);
        parcel.writeInt(this.A09 ? 1 : 0);
        parcel.writeInt(this.capturedInApp ? 1 : 0);
        parcel.writeInt(this.aspectRatioEnabled ? 1 : 0);
        parcel.writeValue(this.uploadState);
        parcel.writeInt(this.A02);
        parcel.writeInt(this.A00);
        parcel.writeInt(this.orientation);
    }
}
