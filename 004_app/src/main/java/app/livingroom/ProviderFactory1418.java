/*
 * Factory reachable only through create, which builds one APAProviderShape0S0000000 from the
 * injector and the number 1418 and exposes it as provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactory1418 extends ProviderFactory4 {

	public final APAProviderShape0S0000000 provider;

	private ProviderFactory1418(InjectorContext injector) {
		this.provider = new APAProviderShape0S0000000(injector, 1418);
	}

	public static final ProviderFactory1418 create(InjectorContext injector) {
		return new ProviderFactory1418(injector);
	}
}
