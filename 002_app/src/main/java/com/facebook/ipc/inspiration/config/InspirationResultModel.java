package com.facebook.ipc.inspiration.config;

import com.facebook.inspiration.model.InspirationModelWithSource;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * What the camera hands back after editing a composer's media: the place of the edited item
 * among the attachments (A00) and the edited media (A02).
 */
public final class InspirationResultModel implements Parcelable {
    public static final Parcelable.Creator<InspirationResultModel> CREATOR = new Parcelable.Creator<InspirationResultModel>() {
        @Override
        public InspirationResultModel createFromParcel(Parcel parcel) {
            return new InspirationResultModel(parcel);
        }

        @Override
        public InspirationResultModel[] newArray(int size) {
            return new InspirationResultModel[size];
        }
    };
    public final int A00;
    public final ImmutableList A02;
    /** The effect the edit ended with and where it came from; null until set. */
    public InspirationModelWithSource modelWithSource;

    public InspirationResultModel(int mediaIndex, ImmutableList editedMedia) {
        this.A00 = mediaIndex;
        this.A02 = editedMedia == null ? ImmutableList.of() : editedMedia;
    }

    public InspirationResultModel(Parcel parcel) {
        this.A00 = parcel.readInt();
        Object[] media = parcel.readArray(InspirationResultModel.class.getClassLoader());
        this.A02 = media == null ? ImmutableList.of() : ImmutableList.copyOf(media);
        this.modelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationResultModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.A00);
        parcel.writeArray(this.A02.toArray());
        parcel.writeValue(this.modelWithSource);
    }
}
