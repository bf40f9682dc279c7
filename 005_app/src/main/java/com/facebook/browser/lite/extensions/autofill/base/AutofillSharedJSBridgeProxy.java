package com.facebook.browser.lite.extensions.autofill.base;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.AutofillSession;
import app.livingroom.BrowserWebView;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;

/** The JS bridge through which a page asks its autofill session for saved entries. */
public class AutofillSharedJSBridgeProxy extends BrowserLiteJSBridgeProxy {
    public static final String BRIDGE_NAME = "_AutofillExtensions";
    public final AutofillSession session;
    public final Intent intent;
    public final Bundle config;

    public AutofillSharedJSBridgeProxy(BrowserWebView webView, AutofillSession session, Intent intent, Bundle config) {
        super(BRIDGE_NAME);
        this.session = session;
        this.intent = intent;
        this.config = config;
        setCurrentUrl(webView.getUrl());
    }
}
