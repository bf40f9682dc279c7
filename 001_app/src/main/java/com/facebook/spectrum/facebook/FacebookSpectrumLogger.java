package com.facebook.spectrum.facebook;

import app.livingroom.InjectorContext;

/** The facebook spectrum logger the injector makes from what it is given. */
public final class FacebookSpectrumLogger {
    public final InjectorContext injector;

    public FacebookSpectrumLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile FacebookSpectrumLogger A02;
}
