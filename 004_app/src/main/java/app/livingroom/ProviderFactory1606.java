/*
 * Factory reachable only through create, which builds one APAProviderShape0S0000000 from the
 * injector and the number 1606 and exposes it as provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactory1606 extends ProviderFactory4 {

	public final APAProviderShape0S0000000 provider;

	private ProviderFactory1606(InjectorContext injector) {
		this.provider = new APAProviderShape0S0000000(injector, 1606);
	}

	public static final ProviderFactory1606 create(InjectorContext injector) {
		return new ProviderFactory1606(injector);
	}
}
