/*
 * Factory reachable only through create, holding a ScopedProvider built from the number 0 and the
 * injector context.
 */
package app.livingroom;

public final class ServiceProviderHolder2 extends ProviderFactory4 {
	public ScopedProvider provider;

	private ServiceProviderHolder2(InjectorContext injector) {
		this.provider = new ScopedProvider(0, injector);
	}

	public static final ServiceProviderHolder2 create(InjectorContext injector) {
		return new ServiceProviderHolder2(injector);
	}
}
