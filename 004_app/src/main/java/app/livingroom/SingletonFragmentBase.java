package app.livingroom;

public final class SingletonFragmentBase extends ScopedComponent {
	public final SingletonHolder4 singleton;

	public SingletonFragmentBase(InjectorContext injector, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		// Lazily create the shared instance while holding the scope guard
		if (SingletonHolder4.instance == null) {
			synchronized (SingletonHolder4.class) {
				// The instance is created only when a guard is returned, and the guard is released
				// even if construction throws.
				ScopeGuard guard = ScopeGuard.get(SingletonHolder4.instance, injector);
				if (guard != null) {
					try {
						injector.getApplicationInjector();
						SingletonHolder4.instance = new SingletonHolder4();
					} finally {
						guard.release();
					}
				}
			}
		}
		// If no guard was returned, this takes whatever instance holds, which may still be null.
		this.singleton = SingletonHolder4.instance;
	}
}
