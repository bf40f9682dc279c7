/*
 * Wraps one PaymentsSessionData and carries it across a Parcel as a nested parcelable.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;

/**
 * What the server said of a checkout's payment session: the session, once one was opened.
 */
public final class PaymentsSessionStatusData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(2);

    public final PaymentsSessionData sessionData;

    public PaymentsSessionStatusData(Parcel parcel) {
        // PaymentsSessionData's own class loader is used to find its creator. A null session
        // written by writeToParcel reads back as null, so sessionData may be null.
        this.sessionData = (PaymentsSessionData) parcel.readParcelable(PaymentsSessionData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.sessionData, flags);
    }
}
