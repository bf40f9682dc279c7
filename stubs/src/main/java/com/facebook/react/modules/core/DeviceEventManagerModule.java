// Stand-in for React Native's DeviceEventManagerModule: the native module that hands device events (the back button) to JavaScript. No JavaScript engine is here; it only holds the context it belongs to.
package com.facebook.react.modules.core;

import app.livingroom.BridgeHolder;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    /** The JavaScript module device events are emitted to. */
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }

    private final BridgeHolder reactContext;

    public DeviceEventManagerModule(BridgeHolder reactContext) {
        this.reactContext = reactContext;
    }

    /** The context this module belongs to. */
    public final BridgeHolder A06() {
        return this.reactContext;
    }
}
