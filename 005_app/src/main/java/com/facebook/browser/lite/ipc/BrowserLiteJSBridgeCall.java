/*
 * Describes one call across the JavaScript bridge, naming its bridge and method with a Bundle of
 * params, and carries it between processes in a Parcel.
 */
package com.facebook.browser.lite.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserIpcBugReportCreator;

public final class BrowserLiteJSBridgeCall implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserIpcBugReportCreator(3);

    /** The bridge the call goes through, the method it calls and the params it passes. */
    public final String bridgeName;
    public final String method;
    public final Bundle params;

    public BrowserLiteJSBridgeCall(String bridgeName, String method, Bundle params) {
        // Keeps the caller's Bundle, not a copy.
        this.bridgeName = bridgeName;
        this.method = method;
        this.params = params;
    }

    public BrowserLiteJSBridgeCall(Parcel parcel) {
        this.bridgeName = parcel.readString();
        this.method = parcel.readString();
        this.params = parcel.readBundle();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor: bridge name, method, then params; the two
        // strings would swap silently if reordered.
        dest.writeString(this.bridgeName);
        dest.writeString(this.method);
        dest.writeBundle(this.params);
    }
}
