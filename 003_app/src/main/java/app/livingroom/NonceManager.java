/*
 * Builds a provider that creates a single NonceService on its first get, bound to the context
 * taken from the injector, and returns that same instance on every later call.
 */
package app.livingroom;

import javax.inject.Provider;

/** Hands the fingerprint dialogs their nonce service, made once per manager. */
public final class NonceManager {
    public final Provider nonceServiceProvider;

    public NonceManager(InjectorContext injector) {
        final android.content.Context context = ContextProvider.getContext(injector);
        this.nonceServiceProvider = new Provider() {
            private NonceService service;

            @Override
            public synchronized Object get() {
                if (this.service == null) {
                    this.service = new NonceService(context);
                }
                return this.service;
            }
        };
    }
}
