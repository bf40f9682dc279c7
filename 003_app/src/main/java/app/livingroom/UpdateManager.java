package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Manages the over-the-air updates of the app's JS bundle: it holds the provider its update
 * sessions come from and the source of the bundle shipped in the app.
 */
public final class UpdateManager {
    public final APAProviderShape0S0000000 sessionProvider;
    public final JsBundleSource bundleSource;

    public UpdateManager(APAProviderShape0S0000000 sessionProvider, JsBundleSource bundleSource) {
        this.sessionProvider = sessionProvider;
        this.bundleSource = bundleSource;
    }
}
