/*
 * A static-only lookup that hands out the app's URI resolver from the service locator; the private
 * constructor prevents instances.
 */
package X;

import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;
import app.livingroom.UriIntentResolver;

/** Hands out the app's URI-to-intent mapper (binding 17378). */
public final class UriIntentMapperModule {

    private UriIntentMapperModule() {
    }

    public static UriIntentResolver getInstance(InjectorLike injector) {
        // The cast throws ClassCastException if the locator returns something else for this key.
        return (UriIntentResolver) ServiceLocator.get(0, 17378, injector);
    }
}
