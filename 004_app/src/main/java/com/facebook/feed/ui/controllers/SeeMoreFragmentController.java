/*
 * Holds the injector context it is given; A00 is a static factory that only calls the constructor.
 */
package com.facebook.feed.ui.controllers;

import app.livingroom.InjectorContext;

public final class SeeMoreFragmentController {
    public final InjectorContext injector;

    public SeeMoreFragmentController(InjectorContext injector) {
        this.injector = injector;
    }

    public static SeeMoreFragmentController A00(InjectorContext injector) {
        return new SeeMoreFragmentController(injector);
    }
}
