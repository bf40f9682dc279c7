package X;

import app.livingroom.InjectorContext;

public final class BhO {
    public final InjectorContext injector;
    public final Bi8 bi;
    public final BhY y;
    public final CSL csl;

    public BhO(InjectorContext injector, Bi8 bi, BhY y, CSL csl) {
        this.injector = injector;
        this.bi = bi;
        this.y = y;
        this.csl = csl;
    }
}
