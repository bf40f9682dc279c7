/*
 * Factory reachable only through create, which builds one APAProviderShape0S0000000 from the
 * injector and the number 1391 and exposes it as provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactory1391 extends ProviderFactory4 {

	public final APAProviderShape0S0000000 provider;

	private ProviderFactory1391(InjectorContext injector) {
		this.provider = new APAProviderShape0S0000000(injector, 1391);
	}

	public static final ProviderFactory1391 create(InjectorContext injector) {
		return new ProviderFactory1391(injector);
	}
}
