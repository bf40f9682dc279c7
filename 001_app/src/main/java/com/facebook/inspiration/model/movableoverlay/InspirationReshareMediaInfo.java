/*
 * Holds reshared media details: an optional media type, image URIs, a rating mode, grid rectangles
 * and an aspect ratio. It carries them through a parcel, and the read order in the parcel
 * constructor mirrors writeToParcel field by field.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ReshareMediaInfoBuilder;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.redex.PCreatorEBaseShapeInspirationOverlay;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class InspirationReshareMediaInfo implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds an instance from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeInspirationOverlay(8);

    /**
     * Boxed so that having no type can be told apart from every int value. A null type is parceled
     * as a single 0 flag.
     */
    public final Integer mediaType;
    public final ImmutableList imageUris;
    public final int ratingMode;
    public final ImmutableList mediaGrids;
    public final float aspectRatio;

    public InspirationReshareMediaInfo(ReshareMediaInfoBuilder builder) {
        this.mediaType = builder.mediaType;
        this.imageUris = builder.imageUris;
        this.ratingMode = builder.ratingMode;
        this.mediaGrids = builder.mediaGrids;
        this.aspectRatio = builder.aspectRatio;
    }

    public InspirationReshareMediaInfo(Parcel parcel) {
        // A 0 flag means no media type. Otherwise the following int is the type itself, so a type
        // of 3 travels as 1, 3.
        this.mediaType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList<String> uris = new ArrayList<>();
        parcel.readStringList(uris);
        this.imageUris = ImmutableList.copyOf(uris);
        this.ratingMode = parcel.readInt();
        ArrayList<PersistableRect> grids = new ArrayList<>();
        // Grids are rebuilt with PersistableRect.CREATOR, so every element written must be a
        // PersistableRect.
        parcel.readTypedList(grids, PersistableRect.CREATOR);
        this.mediaGrids = ImmutableList.copyOf(grids);
        this.aspectRatio = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (this.mediaType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.mediaType);
        }
        // Null lists are written as empty ones, so a round trip turns a null imageUris or
        // mediaGrids into an empty list.
        dest.writeStringList(this.imageUris == null ? ImmutableList.of() : this.imageUris);
        dest.writeInt(this.ratingMode);
        dest.writeTypedList(this.mediaGrids == null ? ImmutableList.of() : this.mediaGrids);
        dest.writeFloat(this.aspectRatio);
    }
}
