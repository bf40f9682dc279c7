/*
 * A process-wide holder of one injector context, created lazily under a class lock.
 */
package com.facebook.bladerunner;

import app.livingroom.InjectorContext;

public final class MQTTProtocolImp {
    /**
     * Volatile, so the unlocked first check sees a fully built instance.
     */
    private static volatile MQTTProtocolImp sInstance;

    public final InjectorContext injector;

    public MQTTProtocolImp(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Only the first call's injector is kept; later calls return that same instance.
     */
    public static MQTTProtocolImp $ul_$xXXcom_facebook_bladerunner_MQTTProtocolImp$xXXACCESS_METHOD(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (MQTTProtocolImp.class) {
                if (sInstance == null) {
                    sInstance = new MQTTProtocolImp(injector);
                }
            }
        }
        return sInstance;
    }
}
