/*
 * Factory reachable only through create, which builds one APAProviderShape0S0000000 from the
 * injector and the number 1592 and exposes it as provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactory1592 extends ProviderFactory4 {

	public final APAProviderShape0S0000000 provider;

	private ProviderFactory1592(InjectorContext injector) {
		this.provider = new APAProviderShape0S0000000(injector, 1592);
	}

	public static final ProviderFactory1592 create(InjectorContext injector) {
		return new ProviderFactory1592(injector);
	}
}
