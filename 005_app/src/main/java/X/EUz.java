/*
 * Pairs an InjectorContext with a GraphServiceAsset. Both are final and stored exactly as the
 * constructor receives them, without checks.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.graphservice.asset.GraphServiceAsset;

public final class EUz {
    public final InjectorContext injector;
    public final GraphServiceAsset asset;

    public EUz(InjectorContext injector, GraphServiceAsset asset) {
        this.injector = injector;
        this.asset = asset;
    }
}
