package com.facebook.java2js;

import android.util.Log;

/**
 * A JavaScript engine instance of the native java2js library, with its global scope. Scripts run
 * and values live in the native context that mNativeCtx points to.
 */
public final class JSContext {
    public final long mNativeCtx;
    public final JSExecutionScope mGlobalScope;

    public JSContext() {
        this.mNativeCtx = createNativeContext();
        this.mGlobalScope = new JSExecutionScope(this, new JSMemoryArena(true));
    }

    public void evaluateSourceCode(byte[] source, String sourceUrl) {
        mGlobalScope.enter();
        try (JSExecutionScope ignored = mGlobalScope) {
            evaluateSourceCodeNative(mNativeCtx, source, sourceUrl);
        }
    }

    public LocalJSRef getGlobalObject(JSExecutionScope scope) {
        return new LocalJSRef(getGlobalObjectNative(mNativeCtx));
    }

    /**
     * A Java function called from JavaScript failed; the call returns undefined to the script and
     * the failure is reported here.
     */
    public void handleException(RuntimeException exception) {
        Log.e("JSContext", "Exception in a Java function called from JavaScript", exception);
    }

    private static native long createNativeContext();

    private static native void evaluateSourceCodeNative(long context, byte[] source, String sourceUrl);

    private static native long getGlobalObjectNative(long context);
}
