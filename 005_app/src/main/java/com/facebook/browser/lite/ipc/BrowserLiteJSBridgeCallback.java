package com.facebook.browser.lite.ipc;

import android.os.IInterface;

/**
 * Where the result of a JavaScript bridge call goes back to; it crosses processes as a binder.
 */
public interface BrowserLiteJSBridgeCallback extends IInterface {
}
