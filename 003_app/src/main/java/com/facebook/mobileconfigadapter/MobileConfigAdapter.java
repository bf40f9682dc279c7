package com.facebook.mobileconfigadapter;

import app.livingroom.MobileConfig;

/**
 * The app's mobile config handed to native code, such as the computed-variables engine, which
 * reads config values through it.
 */
public class MobileConfigAdapter {
    public final MobileConfig mobileConfig;

    public MobileConfigAdapter(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }
}
