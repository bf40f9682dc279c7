package X;

import app.livingroom.InjectorContext;

import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;

/**
 * The GraphQL service's consistency store. The app keeps no GraphQL trees of its own in a cache
 * (the service's cache is in its native library), so a published tree has no other tree to update.
 */
public final class Esp implements GraphQLConsistency {
    public final InjectorContext injector;

    public Esp(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void publish(Tree tree) {
    }

    @Override
    public void publishWithFullConsistency(Tree tree) {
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
