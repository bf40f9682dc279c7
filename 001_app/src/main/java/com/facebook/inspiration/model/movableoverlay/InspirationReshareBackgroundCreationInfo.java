/*
 * Holds an optional source and a list of color strings for a reshare background, and carries them
 * through a parcel. Both sides keep the same order: the source as a flag and ordinal, then the
 * color list.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BackgroundCreationInfoBuilder;
import app.livingroom.BackgroundCreationSource;

import com.facebook.redex.PCreatorEBaseShapeInspirationOverlay;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class InspirationReshareBackgroundCreationInfo implements Parcelable {
    /**
     * Android looks up this field by name to turn parcels back into instances.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeInspirationOverlay(5);

    public final BackgroundCreationSource source;
    public final ImmutableList colors;

    public InspirationReshareBackgroundCreationInfo(BackgroundCreationInfoBuilder builder) {
        this.source = builder.source;
        this.colors = builder.colors;
    }

    public InspirationReshareBackgroundCreationInfo(Parcel parcel) {
        // A 0 flag means no source. Otherwise the next int is an ordinal into
        // BackgroundCreationSource.values(), so writer and reader need the same constant order.
        this.source = parcel.readInt() == 0 ? null : BackgroundCreationSource.values()[parcel.readInt()];
        // Colors are read as strings into a scratch list and then frozen as an ImmutableList, so a
        // parceled instance always has a non-null list.
        ArrayList<String> colorList = new ArrayList<>();
        parcel.readStringList(colorList);
        this.colors = ImmutableList.copyOf(colorList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (this.source == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.source.ordinal());
        }
        // A null list is written as an empty one, so after a round trip colors is empty rather
        // than null.
        dest.writeStringList(this.colors == null ? ImmutableList.of() : this.colors);
    }
}
