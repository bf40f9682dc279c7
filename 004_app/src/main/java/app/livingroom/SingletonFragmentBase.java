/*
 * Scoped component that points every construction at the shared SingletonHolder.instance. Creation
 * is tried only while that instance is null, under a lock on SingletonHolder's class. It happens
 * only when ScopeGuard.get returns a guard, and that guard is released in finally even if creation
 * throws.
 */
package app.livingroom;

public final class SingletonFragmentBase extends ScopedComponent {
	public final SingletonHolder singleton;

	public SingletonFragmentBase(InjectorContext injector, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		// Lazily create the shared instance while holding the scope guard
		if (SingletonHolder.instance == null) {
			synchronized (SingletonHolder.class) {
				ScopeGuard guard = ScopeGuard.get(SingletonHolder.instance, injector);
				// With no guard nothing is created, so the field below may end up null.
				if (guard != null) {
					try {
						injector.getApplicationInjector();
						SingletonHolder.instance = new SingletonHolder();
					} finally {
						guard.release();
					}
				}
			}
		}
		this.singleton = SingletonHolder.instance;
	}
}
