package com.facebook.photos.albumcreator.launch;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AlbumCreatorInputBuilder;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * What the album creator is opened with: the surface that opens it, where the new album goes
 * (its composer target) and, for a page, the page's viewer context that owns the album.
 */
public final class AlbumCreatorInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(9);
    public final int entrySource;
    public final ComposerTargetData targetData;
    public final ViewerContext owner;

    public static AlbumCreatorInputBuilder A00(Integer entrySource) {
        return new AlbumCreatorInputBuilder(entrySource);
    }

    public AlbumCreatorInput(AlbumCreatorInputBuilder builder) {
        this.entrySource = builder.entrySource.intValue();
        this.targetData = builder.targetData;
        this.owner = builder.owner;
    }

    public AlbumCreatorInput(Parcel parcel) {
        this.entrySource = parcel.readInt();
        this.targetData = (ComposerTargetData) parcel.readParcelable(ComposerTargetData.class.getClassLoader());
        this.owner = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.entrySource);
        parcel.writeParcelable(this.targetData, i);
        parcel.writeParcelable(this.owner, i);
    }
}
