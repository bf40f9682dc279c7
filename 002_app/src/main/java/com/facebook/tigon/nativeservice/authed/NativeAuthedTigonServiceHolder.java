package com.facebook.tigon.nativeservice.authed;

import app.livingroom.InjectorLike;

/**
 * Stand-in for the app's native authenticated HTTP service (its .so library is not here): one
 * holder for the app, through which no request reaches a server.
 */
public final class NativeAuthedTigonServiceHolder {
    private static volatile NativeAuthedTigonServiceHolder sInstance;

    public static NativeAuthedTigonServiceHolder $ul_$xXXcom_facebook_tigon_nativeservice_authed_NativeAuthedTigonServiceHolder$xXXFACTORY_METHOD(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NativeAuthedTigonServiceHolder.class) {
                if (sInstance == null) {
                    sInstance = new NativeAuthedTigonServiceHolder();
                }
            }
        }
        return sInstance;
    }

}
