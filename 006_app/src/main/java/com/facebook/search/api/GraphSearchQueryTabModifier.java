/*
 * Carries three booleans copied from a TabModifierBuilder and writes them to a parcel as one array
 * of three, in the order flag1, flag2, flag3.
 */
package com.facebook.search.api;

import app.livingroom.TabModifierBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/**
 * The tab options of a search query: three flags, written as one boolean array of three.
 */
public final class GraphSearchQueryTabModifier implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(3);
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    /**
     * Copies the builder's three flags at construction, so later changes to the builder do not
     * reach this object: the fields are final primitives.
     */
    public GraphSearchQueryTabModifier(TabModifierBuilder builder) {
        this.flag1 = builder.flag1;
        this.flag2 = builder.flag2;
        this.flag3 = builder.flag3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{this.flag1, this.flag2, this.flag3});
    }
}
