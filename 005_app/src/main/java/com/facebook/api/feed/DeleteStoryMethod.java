package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;

/** The request that deletes a feed story. */
public final class DeleteStoryMethod {
    private DeleteStoryMethod() {
    }

    /** What a request to delete a feed story is made with. No screen reads its fields yet, so the parcel carries none. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(7);

        public Params(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
        }
    }
}
