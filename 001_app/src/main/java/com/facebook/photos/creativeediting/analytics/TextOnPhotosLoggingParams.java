/*
 * Holds text-overlay statistics that are logged for a photo edit: text count, font size, bold and
 * italic flags, and lists of strings, fonts, colours and styles. The object is passed through a
 * Parcel, so writeToParcel and the Parcel constructor must agree on one order.
 */
package com.facebook.photos.creativeediting.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorBaseShape;
import com.google.common.collect.Lists;

import java.util.List;

public final class TextOnPhotosLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorBaseShape(3);
    public int fontSize;
    public boolean isBold;
    public boolean isItalic;
    public int textCount;
    public final List textFonts = Lists.newArrayList();
    public final List textColors = Lists.newArrayList();
    public final List textStrings = Lists.newArrayList();
    public final List textStyles = Lists.newArrayList();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.textCount);
        parcel.writeInt(this.fontSize);
        parcel.writeInt(this.isBold ? 1 : 0);
        parcel.writeInt(this.isItalic ? 1 : 0);
        // The lists are written as strings, fonts, colours, styles, which is not their declaration
        // order; the Parcel constructor follows this write order.
        parcel.writeStringList(this.textStrings);
        parcel.writeStringList(this.textFonts);
        parcel.writeStringList(this.textColors);
        parcel.writeStringList(this.textStyles);
    }

    public TextOnPhotosLoggingParams() {
    }

    public TextOnPhotosLoggingParams(Parcel parcel) {
        this.textCount = parcel.readInt();
        int fontSize = parcel.readInt();
        this.fontSize = fontSize;
        this.isBold = parcel.readInt() == 1;
        this.isItalic = parcel.readInt() == 1;
        // The lists fill the final, initially empty instances in place, in the order strings,
        // fonts, colours, styles, mirroring writeToParcel.
        parcel.readStringList(this.textStrings);
        parcel.readStringList(this.textFonts);
        parcel.readStringList(this.textColors);
        parcel.readStringList(this.textStyles);
    }
}
