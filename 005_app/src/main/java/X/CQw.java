package X;

import app.livingroom.InjectorContext;

public final class CQw {
    public static volatile CQw A0A;

    public final InjectorContext injector;
    public final _4J0 j;

    public CQw(InjectorContext injector, _4J0 j) {
        this.injector = injector;
        this.j = j;
    }
}
