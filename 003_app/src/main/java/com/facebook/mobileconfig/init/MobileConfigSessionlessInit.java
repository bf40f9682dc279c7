package com.facebook.mobileconfig.init;

import app.livingroom.InjectorContext;

import javax.inject.Singleton;

/** Keeps the sessionless MobileConfig manager: the one read before anyone has logged in. */
public class MobileConfigSessionlessInit extends MobileConfigInit {
    public static volatile MobileConfigSessionlessInit instance;

    public MobileConfigSessionlessInit(InjectorContext injector) {
        super(injector);
    }
}
