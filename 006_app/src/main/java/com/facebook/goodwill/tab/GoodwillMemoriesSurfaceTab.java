package com.facebook.goodwill.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * The memories surface as a tab. There is one instance, and parceling keeps its identity: nothing
 * is written, and reading gives INSTANCE back.
 */
public final class GoodwillMemoriesSurfaceTab implements Parcelable {
    public static final GoodwillMemoriesSurfaceTab INSTANCE = new GoodwillMemoriesSurfaceTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(7);

    private GoodwillMemoriesSurfaceTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
