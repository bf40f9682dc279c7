/*
 * Holds the doodle-tool settings that are logged for a photo edit: brush size, stroke and colour
 * counts, and shadow and eraser flags. It is sent through a Parcel, and writeToParcel and the
 * Parcel constructor must use the same field order.
 */
package com.facebook.photos.creativeediting.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorBaseShape;

public final class DoodleOnPhotosLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorBaseShape(1);
    public int brushSize;
    public int colorCount;
    public boolean hasShadow;
    public boolean isEraser;
    public int strokeCount;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.brushSize);
        parcel.writeInt(this.strokeCount);
        parcel.writeInt(this.colorCount);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        parcel.writeInt(this.hasShadow ? 1 : 0);
        parcel.writeInt(this.isEraser ? 1 : 0);
    }

    public DoodleOnPhotosLoggingParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * silently mix up values, since all are ints.
     */
    public DoodleOnPhotosLoggingParams(Parcel parcel) {
        this.brushSize = parcel.readInt();
        this.strokeCount = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.hasShadow = parcel.readInt() == 1;
        this.isEraser = parcel.readInt() == 1;
    }
}
