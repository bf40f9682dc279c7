/*
 * Holds the injector context it is created with; the factory method builds a new instance on each
 * call, with no caching.
 */
package com.facebook.omnistore.logger;

import app.livingroom.InjectorContext;

public final class FbOmnistoreErrorReporter {
    public final InjectorContext injector;

    public FbOmnistoreErrorReporter(InjectorContext injector) {
        this.injector = injector;
    }

    public static FbOmnistoreErrorReporter $ul_$xXXcom_facebook_omnistore_logger_FbOmnistoreErrorReporter$xXXFACTORY_METHOD(InjectorContext injector) {
        return new FbOmnistoreErrorReporter(injector);
    }
}
