package com.facebook.pages.common.surface.calltoaction.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/** How a page admin's call-to-action flow is steered between screens; no screen sets any part of it yet, so it parcels nothing. */
public final class PageAdminCallToActionFlowControlParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(0);

    public PageAdminCallToActionFlowControlParam(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
