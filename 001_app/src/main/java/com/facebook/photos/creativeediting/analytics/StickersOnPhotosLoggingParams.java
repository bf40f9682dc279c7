/*
 * Holds sticker statistics that are logged for a photo edit: total and visible counts, a flip
 * flag, and parallel lists of sticker ids, names and categories. The object is passed through a
 * Parcel, where writeToParcel and the Parcel constructor share one field order.
 */
package com.facebook.photos.creativeediting.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorBaseShape;
import com.google.common.collect.Lists;

import java.util.List;

public final class StickersOnPhotosLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorBaseShape(2);
    public boolean isFlipped;
    public int totalCount;
    public int visibleCount;
    /**
     * The three lists are final and created empty, so the Parcel constructor fills them in place
     * instead of replacing them.
     */
    public final List stickerIds = Lists.newArrayList();
    public final List stickerNames = Lists.newArrayList();
    public final List stickerCategories = Lists.newArrayList();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.totalCount);
        parcel.writeInt(this.visibleCount);
        parcel.writeInt(this.isFlipped ? 1 : 0);
        parcel.writeStringList(this.stickerIds);
        parcel.writeStringList(this.stickerNames);
        parcel.writeStringList(this.stickerCategories);
    }

    public StickersOnPhotosLoggingParams() {
    }

    /**
     * Reads the three ints first and then the three string lists, matching the write order in
     * writeToParcel.
     */
    public StickersOnPhotosLoggingParams(Parcel parcel) {
        this.totalCount = parcel.readInt();
        int visibleCount = parcel.readInt();
        this.visibleCount = visibleCount;
        this.isFlipped = parcel.readInt() == 1;
        parcel.readStringList(this.stickerIds);
        parcel.readStringList(this.stickerNames);
        parcel.readStringList(this.stickerCategories);
    }
}
