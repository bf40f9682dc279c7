/*
 * Factory reachable only through create, which builds one APAProviderShape0S0000000 from the
 * injector and the number 1497 and exposes it as provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactory1497 extends ProviderFactory4 {

	public final APAProviderShape0S0000000 provider;

	private ProviderFactory1497(InjectorContext injector) {
		this.provider = new APAProviderShape0S0000000(injector, 1497);
	}

	public static final ProviderFactory1497 create(InjectorContext injector) {
		return new ProviderFactory1497(injector);
	}
}
