package X;

import app.livingroom.InjectorContext;

import com.facebook.graphservice.asset.GraphServiceAsset;

public final class Esp {
    public final InjectorContext injector;

    public Esp(InjectorContext injector) {
        this.injector = injector;
    }

    public static Esp A00(InjectorContext injector) {
        return new Esp(injector);
    }

    public static GraphServiceAsset A02(InjectorContext injector) {
        return new GraphServiceAsset(injector);
    }

    public static Esp A03(InjectorContext injector) {
        return new Esp(injector);
    }

    public static Esp A04(InjectorContext injector) {
        return new Esp(injector);
    }

    public static Esp A05(InjectorContext injector) {
        return new Esp(injector);
    }

    public static Esp A06(InjectorContext injector) {
        return new Esp(injector);
    }

    public static Esp A07(InjectorContext injector) {
        return new Esp(injector);
    }
}
