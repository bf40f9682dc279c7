package com.facebook.mobileconfigadapter;

import app.livingroom.InjectorLike;
import app.livingroom.MobileConfig;
import app.livingroom.ServiceLocator;

/**
 * The app's mobile config handed to native code, such as the computed-variables engine, which
 * reads config values through it.
 */
public class MobileConfigAdapter {
    public final MobileConfig mobileConfig;

    public MobileConfigAdapter(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static MobileConfigAdapter $ul_$xXXcom_facebook_mobileconfigadapter_MobileConfigAdapter$xXXFACTORY_METHOD(InjectorLike injector) {
        return new MobileConfigAdapter((MobileConfig) ServiceLocator.getInstance(41425, injector));
    }
}
