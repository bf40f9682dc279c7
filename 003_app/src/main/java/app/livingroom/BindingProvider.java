/*
 * Provider that resolves a numbered binding on every call to get. The scope-aware injector is
 * captured once at construction, but the scope-unaware injector is fetched anew on each get.
 * Resolution runs between the scope-aware injector's begin and end, so the scope is closed even
 * when resolution throws.
 */
package app.livingroom;

public abstract class BindingProvider implements ViewerContextProvider {
	private final InjectorContext injector;
	private final ScopeAwareInjector scopeAwareInjector;

	public BindingProvider(InjectorContext injector) {
		this.injector = injector;
		this.scopeAwareInjector = injector.getScopeAwareInjector();
	}

	@Override
	public final Object get() {
		ScopeUnawareInjector scopeUnawareInjector = this.injector.getScopeUnawareInjector();
		Object object = this.scopeAwareInjector.begin();
		try {
			return resolveBinding(scopeUnawareInjector);
		} finally {
			this.scopeAwareInjector.end(object);
		}
	}

	// Looks up the binding by the concrete provider's id.
	private Object resolveBinding(InjectorContext injector) {
		// Both branches behave alike and differ only in which subclass's bindingId is read.
		if (!(this instanceof IdBindingProvider)) {
			DefaultBindingProvider bindingProvider = (DefaultBindingProvider) this;
			try {
				return BindingResolver.resolve(bindingProvider.bindingId, injector);
			} catch (IllegalArgumentException e) {
				// A bad id is rethrown with the id in the message, for example id 7 gives "Invalid
				// binding id 7", and the original exception is kept as the cause.
				throw new IllegalArgumentException(String.format("Invalid binding id %d", Integer.valueOf(bindingProvider.bindingId)), e);
			}
		} else {
			IdBindingProvider bindingProvider = (IdBindingProvider) this;
			try {
				return BindingResolver.resolve(bindingProvider.bindingId, injector);
			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException(String.format("Invalid binding id %d", Integer.valueOf(bindingProvider.bindingId)), e);
			}
		}
	}
}
