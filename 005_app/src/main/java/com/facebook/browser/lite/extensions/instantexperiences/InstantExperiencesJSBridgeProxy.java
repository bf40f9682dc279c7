/*
 * Names the JavaScript bridge of an instant experience's page and carries it across processes as a
 * Parcel.
 */
package com.facebook.browser.lite.extensions.instantexperiences;

import android.os.Parcel;

import app.livingroom.BrowserWebView;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.redex.BrowserLiteExtensionCreator;

/** The JS bridge of an instant experience's page. */
public class InstantExperiencesJSBridgeProxy extends BrowserLiteJSBridgeProxy {
    public static final Creator CREATOR = new BrowserLiteExtensionCreator(3);
    public static final String BRIDGE_NAME = "_FBExtensions";

    public InstantExperiencesJSBridgeProxy(BrowserWebView webView) {
        super(BRIDGE_NAME);
        // Starts the bridge off with the page the web view shows when the bridge is built.
        setCurrentUrl(webView.getUrl());
    }

    public InstantExperiencesJSBridgeProxy(Parcel parcel) {
        super(parcel);
    }
}
