// Stand-in for React Native's TurboModuleManager: installs the TurboModule proxy through which a JavaScript runtime reaches its delegate's native modules.
package com.facebook.react.turbomodule.core;

import app.livingroom.JsContextHolder;
import app.livingroom.JsiModuleHandle;

public class TurboModuleManager implements JsiModuleHandle {
    private final JsContextHolder mJsContext;
    private final TurboModuleManagerDelegate mDelegate;
    private final CallInvokerHolderImpl mJsCallInvokerHolder;
    private final CallInvokerHolderImpl mNativeCallInvokerHolder;
    private boolean mBindingsInstalled;

    public TurboModuleManager(JsContextHolder jsContext, TurboModuleManagerDelegate delegate,
            CallInvokerHolderImpl jsCallInvokerHolder, CallInvokerHolderImpl nativeCallInvokerHolder) {
        this.mJsContext = jsContext;
        this.mDelegate = delegate;
        this.mJsCallInvokerHolder = jsCallInvokerHolder;
        this.mNativeCallInvokerHolder = nativeCallInvokerHolder;
    }

    public void installBindings() {
        // Only sets a flag: in this stub no proxy reaches any JavaScript runtime.
        this.mBindingsInstalled = true;
    }
}
