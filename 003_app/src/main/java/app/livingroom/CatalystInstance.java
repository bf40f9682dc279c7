package app.livingroom;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;

/**
 * The running JavaScript bridge of a React instance: the native modules it exposes, the JavaScript
 * modules it can call, and the bundle it loaded.
 */
public interface CatalystInstance {
    <T> T getNativeModule(Class<T> nativeModuleInterface);

    <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface);

    Object getJSIModule(JSIModuleType moduleType);

    String getSourceURL();

    boolean isDestroyed();

    void destroy();

    /** The invoker through which native code calls into the JavaScript thread. */
    CallInvokerHolderImpl getJSCallInvokerHolder();

    /** The invoker through which JavaScript calls run on the native modules' thread. */
    CallInvokerHolderImpl getNativeCallInvokerHolder();
}
