package com.facebook.images.encoder;

import app.livingroom.InjectorContext;

/** The spectrum jpeg encoder the injector makes from what it is given. */
public final class SpectrumJpegEncoder {
    public final InjectorContext injector;

    public SpectrumJpegEncoder(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile SpectrumJpegEncoder A02;
}
