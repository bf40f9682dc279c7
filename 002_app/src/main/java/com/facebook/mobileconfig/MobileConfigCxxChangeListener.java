package com.facebook.mobileconfig;

/** Told by the mobile config store which of its params changed in a config update. */
public interface MobileConfigCxxChangeListener {
    void onConfigChanged(String[] changedParams);
}
