/*
 * Resolves the application context from the injector that a given provider holds, by way of
 * ContextProvider.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The application context behind a provider's injector.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context get(APAProviderShape0S0000000 providerShape) {
        return ContextProvider.getAppContext(providerShape.injector);
    }
}
