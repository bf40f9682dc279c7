/*
 * Holds a single flag, whether to ask an admin to post, as an immutable value. The value can come
 * from JSON under ask_admin, from a builder or from a Parcel, and it is compared by value.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.AskAdminToPostDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerAskAdminToPostData implements Parcelable {

    public static final Parcelable.Creator<ComposerAskAdminToPostData> CREATOR = new Parcelable.Creator<ComposerAskAdminToPostData>() {
        @Override
        public ComposerAskAdminToPostData createFromParcel(Parcel parcel) {
            return new ComposerAskAdminToPostData(parcel);
        }

        @Override
        public ComposerAskAdminToPostData[] newArray(int size) {
            return new ComposerAskAdminToPostData[size];
        }
    };

    public final boolean askAdmin;

    @JsonCreator
    public ComposerAskAdminToPostData(@JsonProperty("ask_admin") boolean askAdmin) {
        this.askAdmin = askAdmin;
    }

    /**
     * Copies the builder's flag at the time of this call, so later changes to the builder do not
     * reach this instance.
     */
    public ComposerAskAdminToPostData(AskAdminToPostDataBuilder builder) {
        this.askAdmin = builder.askAdmin;
    }

    public ComposerAskAdminToPostData(Parcel parcel) {
        // The flag travels as the int that writeToParcel writes; only 1 reads back as true, so 0
        // or any other int gives false.
        this.askAdmin = parcel.readInt() == 1;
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
        if (!(obj instanceof ComposerAskAdminToPostData)) {
            return false;
        }
        ComposerAskAdminToPostData other = (ComposerAskAdminToPostData) obj;
        return this.askAdmin == other.askAdmin;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Seeds the hash with 1 and folds in the flag, so equal flags give equal hashes, which
        // matches equals.
        hash = ArgumentChecks.hash(hash, this.askAdmin);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.askAdmin ? 1 : 0);
    }
}
