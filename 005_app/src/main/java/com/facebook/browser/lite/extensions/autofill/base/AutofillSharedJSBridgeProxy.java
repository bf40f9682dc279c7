package com.facebook.browser.lite.extensions.autofill.base;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.AnalyticsLogger3;
import app.livingroom.AutofillSession;
import app.livingroom.BrowserWebView;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCall;

import java.util.HashMap;

import org.json.JSONObject;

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

    /** The callback the app answers this bridge's calls through, once it hands one. */
    public BrowserLiteJSBridgeCallback A07;

    /** Answers the page's autofill request: the result goes to the app under the request's callback id. */
    public final void A0B(RequestAutofillJSBridgeCall call, Bundle result) {
        HashMap values = new HashMap();
        for (String key : result.keySet()) {
            values.put(key, result.get(key));
        }
        AnalyticsLogger3.getInstance().dispatch("REQUEST_AUTOFILL", values);
    }

    /** The call that saves the entry the page was filled with, with its params. */
    public final BrowserLiteJSBridgeCall A0A(JSONObject params) {
        Bundle bundle = new Bundle();
        bundle.putString("params", params.toString());
        return new BrowserLiteJSBridgeCall(this.bridgeName, "saveAutofillData", bundle);
    }
}
