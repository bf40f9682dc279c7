package com.facebook.flipper.inject;

import app.livingroom.InjectorContext;

/**
 * Stand-in for the Flipper debugging bridge, whose desktop client is not reached from this host:
 * it hands out no client.
 */
public final class SonarModule {
    public static Object $ul_$xXXcom_facebook_flipper_core_FlipperClient$xXXFACTORY_METHOD(InjectorContext injector) {
        return null;
    }
}
