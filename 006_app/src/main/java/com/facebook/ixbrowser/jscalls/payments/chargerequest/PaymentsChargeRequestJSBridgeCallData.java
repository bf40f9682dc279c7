package com.facebook.ixbrowser.jscalls.payments.chargerequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * A web page's request, through the in-app browser bridge, to charge the viewer. No screen reads its fields yet, so the parcel carries none.
 */
public final class PaymentsChargeRequestJSBridgeCallData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(0);

    public PaymentsChargeRequestJSBridgeCallData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
