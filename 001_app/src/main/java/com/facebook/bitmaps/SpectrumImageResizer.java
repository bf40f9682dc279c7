package com.facebook.bitmaps;

import app.livingroom.InjectorContext;

/** The spectrum image resizer the injector makes from what it is given. */
public final class SpectrumImageResizer {
    public final InjectorContext injector;

    public SpectrumImageResizer(InjectorContext injector) {
        this.injector = injector;
    }
}
