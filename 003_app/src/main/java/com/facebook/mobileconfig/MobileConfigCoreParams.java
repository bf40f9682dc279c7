package com.facebook.mobileconfig;

/** The params of the MobileConfig core every manager shares. */
public class MobileConfigCoreParams {
    public boolean isCanaryEnabled;

    public void setIsCanaryEnabled(boolean isCanaryEnabled) {
        this.isCanaryEnabled = isCanaryEnabled;
    }
}
