package com.facebook.marketplace.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * The marketplace surface as a tab. There is one instance, and parceling keeps its identity: nothing
 * is written, and reading gives INSTANCE back.
 */
public final class MarketplaceTab implements Parcelable {
    public static final MarketplaceTab INSTANCE = new MarketplaceTab();
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(2);

    private MarketplaceTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
