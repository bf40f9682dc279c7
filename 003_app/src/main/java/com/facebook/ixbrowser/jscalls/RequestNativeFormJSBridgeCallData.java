package com.facebook.ixbrowser.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape56S0000000_56;

/**
 * A web page's call asking the browser for a native form: the id its answer is sent back under,
 * and the call's parameters as the page sent them.
 */
public final class RequestNativeFormJSBridgeCallData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape56S0000000_56(9);

    public final String callbackId;
    public final String params;

    public RequestNativeFormJSBridgeCallData(String callbackId, String params) {
        this.callbackId = callbackId;
        this.params = params;
    }

    public RequestNativeFormJSBridgeCallData(Parcel parcel) {
        this.callbackId = parcel.readString();
        this.params = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(callbackId);
        parcel.writeString(params);
    }
}
