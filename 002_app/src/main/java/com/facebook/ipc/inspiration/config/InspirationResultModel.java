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
    /** Whether the screen that opened the camera asked for this result. */
    public boolean returnResult;
    /** The names of the values set here that the screen must read. */
    public java.util.ArrayList<String> extraKeys = new java.util.ArrayList<>();
    public com.facebook.composer.camera.logging.InspirationLoggingInfo loggingInfo;
    public com.facebook.photos.creativeediting.model.rect.PersistableRect mediaCropBox;
    /** What the camera did with the media once it was posted. */
    public com.facebook.inspiration.model.InspirationPostAction configuration;

    public InspirationResultModel(int mediaIndex, ImmutableList editedMedia) {
        this.A00 = mediaIndex;
        this.A02 = editedMedia == null ? ImmutableList.of() : editedMedia;
    }

    /** The result of a camera returning to its opener: no item was edited in place, so the media index is -1. */
    public InspirationResultModel(app.livingroom.InspirationResultBuilder builder) {
        this(-1, builder.attachments);
        this.modelWithSource = builder.modelWithSource;
        this.returnResult = builder.returnResult;
        this.extraKeys = new java.util.ArrayList<>(builder.extraKeys);
        this.loggingInfo = builder.loggingInfo;
        this.mediaCropBox = builder.mediaCropBox;
        this.configuration = builder.configuration;
    }

    public InspirationResultModel(Parcel parcel) {
        this.A00 = parcel.readInt();
        Object[] media = parcel.readArray(InspirationResultModel.class.getClassLoader());
        this.A02 = media == null ? ImmutableList.of() : ImmutableList.copyOf(media);
        this.modelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationResultModel.class.getClassLoader());
        this.returnResult = parcel.readInt() == 1;
        parcel.readStringList(this.extraKeys);
        this.loggingInfo = (com.facebook.composer.camera.logging.InspirationLoggingInfo) parcel.readValue(InspirationResultModel.class.getClassLoader());
        this.mediaCropBox = (com.facebook.photos.creativeediting.model.rect.PersistableRect) parcel.readValue(InspirationResultModel.class.getClassLoader());
        this.configuration = (com.facebook.inspiration.model.InspirationPostAction) parcel.readValue(InspirationResultModel.class.getClassLoader());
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
        parcel.writeInt(this.returnResult ? 1 : 0);
        parcel.writeStringList(this.extraKeys);
        parcel.writeValue(this.loggingInfo);
        parcel.writeValue(this.mediaCropBox);
        parcel.writeValue(this.configuration);
    }
}
