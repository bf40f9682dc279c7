/*
 * Keeps only the injector context passed to its constructor.
 */
package com.facebook.common.classmarkers.loaders;

import app.livingroom.InjectorContext;

public final class ClassMarkerLoader {
    public final InjectorContext injector;

    public ClassMarkerLoader(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Each call builds a new instance, so callers that want one shared must keep it themselves.
     */
    public static ClassMarkerLoader $ul_$xXXcom_facebook_common_classmarkers_loaders_ClassMarkerLoader$xXXFACTORY_METHOD(InjectorContext injector) {
        return new ClassMarkerLoader(injector);
    }
}
