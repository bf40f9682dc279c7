/*
 * Holds a named bridge's extras bundle and its host and URL state, and passes bridge calls on to
 * that host. Host, URL and extras are read and written under the object's own lock. Only the
 * bridge name and extras go into a parcel, so a copy rebuilt from a parcel has no host or URL
 * until setHost or setCurrentUrl is called.
 */
package com.facebook.browser.lite.bridge;

import app.livingroom.AnalyticsLogger3;
import app.livingroom.BridgeCallTask;
import app.livingroom.BrowserHost;
import app.livingroom.JsBridgeCallMessage;
import app.livingroom.ResponseListener;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;
import com.facebook.redex.ParcelableCreatorShape;

public class BrowserLiteJSBridgeProxy implements Parcelable {
    public static final Creator CREATOR = new ParcelableCreatorShape(0);
    public final String bridgeName;
    private Bundle extras;
    private BrowserHost host;
    private String currentUrl;

    public static void dispatch(BrowserLiteJSBridgeCall browserLiteJSBridgeCall, BrowserLiteJSBridgeCallback browserLiteJSBridgeCallback) {
        AnalyticsLogger3.log(AnalyticsLogger3.getInstance(), new JsBridgeCallMessage(browserLiteJSBridgeCall, browserLiteJSBridgeCallback));
    }

    public final Context getContext() {
        // Gives null when no host is set.
        return getHost() != null ? getHost().getContext() : null;
    }

    public final Bundle getExtras() {
        Bundle bundle;
        synchronized (this) {
            bundle = extras;
        }
        return bundle;
    }

    public final BrowserHost getHost() {
        BrowserHost browserHost;
        synchronized (this) {
            browserHost = host;
        }
        return browserHost;
    }

    public final String getCurrentUrl() {
        String string;
        synchronized (this) {
            string = currentUrl;
        }
        return string;
    }

    public final void sendCall(BrowserLiteJSBridgeCall browserLiteJSBridgeCall, String str, ResponseListener jsCallResult) {
        BrowserHost h = getHost();
        // Without a host or a listener the call is dropped without notice.
        if (h != null && jsCallResult != null) {
            h.post(new BridgeCallTask(h, browserLiteJSBridgeCall, str, jsCallResult));
        }
    }

    public final void setHost(BrowserHost browserHost) {
        synchronized (this) {
            host = browserHost;
            // Passing null clears the host but keeps the last URL.
            if (browserHost != null) {
                currentUrl = browserHost.getCurrentUrl();
            }
        }
    }

    public final void setCurrentUrl(String str) {
        synchronized (this) {
            currentUrl = str;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order, string then bundle, must match the reads in the Parcel constructor.
        parcel.writeString(bridgeName);
        parcel.writeBundle(extras);
    }

    public BrowserLiteJSBridgeProxy(String str) {
        bridgeName = str;
    }

    /**
     * Reads the name, then the extras, in the order writeToParcel wrote them; host and currentUrl
     * stay null here.
     */
    public BrowserLiteJSBridgeProxy(Parcel parcel) {
        bridgeName = parcel.readString();
        extras = parcel.readBundle();
    }
}
