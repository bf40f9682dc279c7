/*
 * At construction, captures the current thread's scope flags and the injector's scope-aware
 * injector, plus a slot array of the given size. scopeSlots stays null for a size of zero or less.
 * getService looks ids up through ServiceLocator with this snapshot.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class ScopeSnapshot {
	public final byte scopeFlags;
	public final ScopeAwareInjector scopeAwareInjector;
	public AtomicReferenceArray scopeSlots;

	public ScopeSnapshot(int size, InjectorLike injector) {
		this.scopeFlags = ((ScopeState) ScopeState.current.get()).flags;
		this.scopeAwareInjector = injector.getScopeAwareInjector();
		if (size > 0) {
			this.scopeSlots = new AtomicReferenceArray(size);
		}
	}

	/** The service bound under id, from this scope. */
	public <T> T getService(int id) {
		return ServiceLocator.getService(id, this);
	}
}
