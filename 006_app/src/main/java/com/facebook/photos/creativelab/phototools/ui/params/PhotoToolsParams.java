/*
 * Carries the photo tools feed's opening options through a Parcel: two lists of unit types and two
 * flags. writeUnits writes each list and readUnits reads it back, active list first, then
 * disabled, followed by the two flags as 1 or 0 ints. Only the Parcel constructor builds an
 * instance.
 */
package com.facebook.photos.creativelab.phototools.ui.params;

import app.livingroom.CreativeLabUnitType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CreativeEditingAndAlbumParcelCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * How the photo tools feed is opened: the units shown first, the units left out, whether videos
 * count as recent media and whether the privacy notice may show.
 */
public final class PhotoToolsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreativeEditingAndAlbumParcelCreator(5);
    private final ImmutableList<CreativeLabUnitType> activeUnits;
    private final ImmutableList<CreativeLabUnitType> disabledUnits;
    public final boolean includeVideos;
    public final boolean showPrivacyNux;

    public PhotoToolsParams(Parcel parcel) {
        this.activeUnits = readUnits(parcel);
        this.disabledUnits = readUnits(parcel);
        this.includeVideos = parcel.readInt() == 1;
        this.showPrivacyNux = parcel.readInt() == 1;
    }

    /**
     * Reads a count, then that many ordinals, and maps each back through
     * CreativeLabUnitType.values(); for example a count of 2 followed by 0 and 3 gives the
     * constants at positions 0 and 3. An ordinal outside the enum throws
     * ArrayIndexOutOfBoundsException, so both sides need the same enum order.
     */
    private static ImmutableList<CreativeLabUnitType> readUnits(Parcel parcel) {
        List<CreativeLabUnitType> units = new ArrayList<>();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            units.add(CreativeLabUnitType.values()[parcel.readInt()]);
        }
        return ImmutableList.copyOf(units);
    }

    private static void writeUnits(Parcel dest, ImmutableList<CreativeLabUnitType> units) {
        // The count goes first so readUnits knows how many ordinals follow; an empty list writes
        // only 0.
        dest.writeInt(units.size());
        for (CreativeLabUnitType unit : units) {
            dest.writeInt(unit.ordinal());
        }
    }

    public final ImmutableList<CreativeLabUnitType> getActiveUnits() {
        return this.activeUnits;
    }

    public final ImmutableList<CreativeLabUnitType> getDisabledUnits() {
        return this.disabledUnits;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        writeUnits(dest, this.activeUnits);
        writeUnits(dest, this.disabledUnits);
        dest.writeInt(this.includeVideos ? 1 : 0);
        dest.writeInt(this.showPrivacyNux ? 1 : 0);
    }
}
