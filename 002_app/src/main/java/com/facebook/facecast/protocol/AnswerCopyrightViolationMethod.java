package com.facebook.facecast.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer a broadcaster gives to a copyright violation found in their broadcast.
 */
public final class AnswerCopyrightViolationMethod {

    /** The broadcast, and whether its broadcaster accepted the violation. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel parcel) {
                // Reads the id and then the flag, the order writeToParcel uses; it duplicates the
                // Parcel constructor, so both must change along with writeToParcel.
                return new Params(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        public final String broadcastId;
        public final boolean accepted;

        public Params(String broadcastId, boolean accepted) {
            this.broadcastId = broadcastId;
            this.accepted = accepted;
        }

        public Params(Parcel parcel) {
            this(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.broadcastId);
            // Writes 1 for accepted and 0 otherwise; readers treat any non-zero int as accepted.
            parcel.writeInt(this.accepted ? 1 : 0);
        }
    }
}
