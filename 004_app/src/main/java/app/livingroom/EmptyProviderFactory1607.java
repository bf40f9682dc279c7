/*
 * Factory reachable only through create; its constructor builds an APAProviderShape0S0000000 from
 * the injector and the number 1607 but stores no field.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class EmptyProviderFactory1607 extends ProviderFactory4 {

	private EmptyProviderFactory1607(InjectorContext injector) {
		new APAProviderShape0S0000000(injector, 1607);
	}

	public static final EmptyProviderFactory1607 create(InjectorContext injector) {
		return new EmptyProviderFactory1607(injector);
	}
}
