/*
 * Thread-local that gives each thread, on its first get, a new InjectorThreadStack built from the
 * unscoped injector's threadStack.
 */
package app.livingroom;

public final class ScopedInjectorThreadLocal extends ThreadLocal {
	public final ScopeUnawareInjector unscopedInjector;

	public ScopedInjectorThreadLocal(ScopeUnawareInjector injector) {
		super();
		this.unscopedInjector = injector;
	}

	@Override
	public final Object initialValue() {
		return new InjectorThreadStack(this.unscopedInjector.threadStack);
	}
}
