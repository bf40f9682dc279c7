/*
 * Wraps a BootstrapStore built from the injector; as side effects, construction also initializes
 * the mobile config provider and creates a provider object that is not kept.
 */
package app.livingroom;

import com.facebook.inject.APAProvider;

public final class BootstrapStoreHolder {
    public final BootstrapStore store;

	private BootstrapStoreHolder(InjectorContext lp) {
		this.store = new BootstrapStore(lp);
		
		MobileConfigProvider.initialize(lp);
		new APAProvider(lp, 2054);
	}

	public static final BootstrapStoreHolder create(InjectorContext lp) {
		return new BootstrapStoreHolder(lp);
	}
}
