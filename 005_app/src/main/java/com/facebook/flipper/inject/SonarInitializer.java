/*
 * Keeps only the injector context it was made with; the factory method builds a new instance on
 * each call.
 */
package com.facebook.flipper.inject;

import app.livingroom.InjectorContext;

public final class SonarInitializer {
    public final InjectorContext injector;

    public SonarInitializer(InjectorContext injector) {
        this.injector = injector;
    }

    public static SonarInitializer $ul_$xXXcom_facebook_flipper_inject_SonarInitializer$xXXFACTORY_METHOD(InjectorContext injector) {
        return new SonarInitializer(injector);
    }
}
