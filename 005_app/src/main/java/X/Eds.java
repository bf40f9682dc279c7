package X;

import app.livingroom.InjectorContext;

import com.facebook.reactivesocket.livequery.common.LiveQueryService;

/** The live-query service without its native peer, which is not here. */
public final class Eds extends LiveQueryService {
    public final InjectorContext injector;

    public Eds(InjectorContext injector) {
        super(null);
        this.injector = injector;
    }

    public static Eds A00(InjectorContext injector) {
        return new Eds(injector);
    }
}
