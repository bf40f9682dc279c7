/*
 * Carries one context-scoped lookup from enter to release. enter sets a flag on the thread's
 * ScopeState and reads a cached value, from an InjectableService found on the Context or else from
 * fallbackValue. On a miss it pushes a per-context scope-aware injector and returns true so the
 * caller makes the value. release then exits the stack, stores the value, restores the flags and
 * clears the per-call fields.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

public final class ContextScopedInjection {
	private InjectorThreadStack threadStack;
	private ContextScope contextScope;
	private InjectableService contextRegistry;
	private ScopeState scopeState;
	private Object fallbackValue;
	private Byte savedFlags;
	public Object value;
	// The same value under the name some callers set and read.
	public Object instance;

	/**
	 * A non-null scopeState means an earlier enter was never released, so the object is refused.
	 */
	public static ContextScopedInjection obtain(ContextScopedInjection injection) {
		if (injection == null) {
			injection = new ContextScopedInjection();
		}
		if (injection.scopeState != null) {
			throw new IllegalStateException("reentrant injection or failed cleanup detected");
		}
		return injection;
	}

	/**
	 * threadStack is set only when enter returns true, so this method and its aliases below are
	 * meant for use between that point and release.
	 */
	public final ScopeAwareInjector getScopeAwareInjector() {
		return this.threadStack.getScopeAwareInjector();
	}

	public final ScopeAwareInjector getScopedInjector() {
		return getScopeAwareInjector();
	}

	public final ScopeAwareInjector getInjector() {
		return getScopeAwareInjector();
	}

	public final ScopeAwareInjector getScopeInjector() {
		return getScopeAwareInjector();
	}

	public final ScopeAwareInjector acquireInjector() {
		return getScopeAwareInjector();
	}

	/** Readies the scope for a value made without an injector: the scope's injector must be there. */
	public final void prepare() {
		getScopeAwareInjector();
	}

	public final void exit() {
		release();
	}

	public final void release() {
		// A value set through instance is used when value was left null.
		if (this.value == null) {
			this.value = this.instance;
		}
		try {
			if (this.threadStack != null) {
				this.threadStack.exit();
			}
			// With a registry, the value is stored only after a miss, because threadStack stays
			// null on a hit. Without one, the first value goes to fallbackValue, which the finally
			// never clears.
			if (this.contextRegistry != null) {
				if (this.value != null && this.threadStack != null) {
					this.contextRegistry.put(this, this.value);
				}
			} else if (this.fallbackValue == null) {
				this.fallbackValue = this.value;
			}
			if (this.savedFlags != null) {
				this.scopeState.flags = this.savedFlags.byteValue();
			}
		} finally {
			this.threadStack = null;
			this.contextScope = null;
			this.contextRegistry = null;
			this.savedFlags = null;
			this.scopeState = null;
			this.value = null;
			this.instance = null;
		}
	}

	/** Returns true when the value still has to be created inside the context scope. */
	public final boolean enter(InjectorLike injector) {
		ScopeState scopeState = (ScopeState) ScopeState.current.get();
		this.scopeState = scopeState;
		byte b = scopeState.flags;
		// For example, flags 1 become 9 here and go back to 1 in release. The flags are changed
		// before the context check, so release must run even when that check throws.
		scopeState.flags = (byte) (b | 8);
		this.savedFlags = b;
		Context context = injector.getScopeAwareInjector().getContext();
		if (context == null) {
			throw new OutsideScopeException("Called context scoped provider outside of context scope");
		}
		this.contextScope = (ContextScope) injector.getScope(ContextScoped.class);
		this.contextRegistry = ContextUtils.findContextOfType(context, InjectableService.class);
		if (this.contextRegistry != null) {
			this.value = this.contextRegistry.get(this);
		} else {
			this.value = this.fallbackValue;
		}
		this.instance = this.value;
		if (this.value != null) {
			return false;
		}
		this.threadStack = injector.getInjectorThreadStack();
		// The scope's cache gives one scope-aware injector per context and makes it on first
		// request.
		ScopeAwareInjector scopeAwareInjector = (ScopeAwareInjector) this.contextScope.contextProvider.get(context);
		this.threadStack.activeInjectors.add(scopeAwareInjector);
		return true;
	}
}
