package com.facebook.tigon.nativeservice;

import app.livingroom.InjectorLike;

/**
 * The native Tigon HTTP service that a sessionless MobileConfig manager fetches through: one
 * holder for the app.
 */
public class NativeTigonServiceHolder {
    private static volatile NativeTigonServiceHolder sInstance;

    public static NativeTigonServiceHolder $ul_$xXXcom_facebook_tigon_nativeservice_NativeTigonServiceHolder$xXXFACTORY_METHOD(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NativeTigonServiceHolder.class) {
                if (sInstance == null) {
                    sInstance = new NativeTigonServiceHolder();
                }
            }
        }
        return sInstance;
    }
}
