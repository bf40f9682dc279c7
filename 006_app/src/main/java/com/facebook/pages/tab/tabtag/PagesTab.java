/*
 * Holds no state, so writeToParcel writes nothing, and since equals is not overridden two tags
 * match only when both are the one INSTANCE.
 */
package com.facebook.pages.tab.tabtag;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** The pages tab's tag: one shared instance, unparcelled as that instance. */
public final class PagesTab implements Parcelable {
    public static final PagesTab INSTANCE = new PagesTab();
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(6);

    /**
     * Private, so no other instance can be built here.
     */
    private PagesTab() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
