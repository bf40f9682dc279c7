/*
 * Holds an injector and five collaborators passed to its constructor, each in a final field;
 * nothing in the class reads them.
 */
package com.facebook.katana.startup;

import app.livingroom.InjectorContext;

import X.AKr;
import X.BBn;
import X.EUA;
import X.Ebm;
import X.Jax;

public final class PostStartupTracker {
    /**
     * This field is static and volatile, and nothing in this class sets or reads it.
     */
    public static volatile PostStartupTracker A04;

    public final InjectorContext injector;
    public final Jax jax;
    public final AKr kr;
    public final EUA eua;
    public final BBn bn;
    public final Ebm ebm;

    public PostStartupTracker(InjectorContext injector, Jax jax, AKr kr, EUA eua, BBn bn, Ebm ebm) {
        this.injector = injector;
        this.jax = jax;
        this.kr = kr;
        this.eua = eua;
        this.bn = bn;
        this.ebm = ebm;
    }
}
