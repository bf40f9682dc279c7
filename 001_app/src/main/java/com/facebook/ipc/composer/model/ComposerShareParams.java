package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/** A link shared from the composer and the scrape data that previews it. */
public final class ComposerShareParams implements Parcelable {

    public static final Parcelable.Creator<ComposerShareParams> CREATOR = new Parcelable.Creator<ComposerShareParams>() {
        @Override
        public ComposerShareParams createFromParcel(Parcel parcel) {
            return new ComposerShareParams(parcel);
        }

        @Override
        public ComposerShareParams[] newArray(int size) {
            return new ComposerShareParams[size];
        }
    };

    public final String linkForShare;
    public final String shareScrapeData;

    public ComposerShareParams(Parcel parcel) {
        this.linkForShare = parcel.readString();
        this.shareScrapeData = parcel.readString();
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
        if (!(obj instanceof ComposerShareParams)) {
            return false;
        }
        ComposerShareParams other = (ComposerShareParams) obj;
        return ArgumentChecks.equal(this.linkForShare, other.linkForShare)
                && ArgumentChecks.equal(this.shareScrapeData, other.shareScrapeData);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.linkForShare);
        hash = ArgumentChecks.hash(hash, this.shareScrapeData);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.linkForShare);
        parcel.writeString(this.shareScrapeData);
    }
}
