/*
 * Carries one user-scoped lookup from enter to release. enter sets a flag on the thread's
 * ScopeState and looks the value up in the user-scope map for the current Context. On a miss it
 * enters the user scope, takes its thread stack and returns true so the caller builds the value.
 * release exits and clears that stack, records the value once, releases the map through
 * ClockBackedCache.cleaner and restores the flags.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.ConcurrentMap;

public final class UserScopedInjection {
	private InjectorThreadStack threadStack;
	private UserScope userScope;
	private ClockBackedCache userScopeMap;
	private ScopeState scopeState;
	private Byte savedFlags;
	public Object value;
	// The same value under the name some callers set and read.
	public Object instance;

	public static UserScopedInjection obtain(UserScopedInjection injection) {
		if (injection == null) {
			injection = new UserScopedInjection();
		}
		// A set scopeState means a previous enter was never released.
		if (injection.scopeState != null) {
			throw new UnsupportedOperationException("reentrant injection or failed cleanup detected");
		}
		return injection;
	}

	public final ScopeAwareInjector getScopeAwareInjector() {
		return this.threadStack.getScopeAwareInjector();
	}

	public final ScopeAwareInjector acquireInjector() {
		return getScopeAwareInjector();
	}

	public final void release() {
		try {
			if (this.threadStack != null) {
				this.threadStack.exit();
				this.threadStack.clear();
			}
			if (this.userScopeMap != null) {
				if (this.threadStack != null) {
					ConcurrentMap concurrentMap = this.userScopeMap.entries;
					// A null result is cached as the NULL_VALUE sentinel.
					Object created = this.value != null ? this.value : this.instance;
					Object object = created != null ? created : UserScope.NULL_VALUE;
					// putIfAbsent must find no entry; a concurrent writer for the same key is
					// treated as an error.
					if (concurrentMap.putIfAbsent(this, object) != null) {
						throw new IllegalStateException("Some other thread put a value in the ConcurrentMap even though we locked on the key");
					}
				}
				// This runs on both hit and miss, whenever enter got as far as fetching the map.
				ClockBackedCache.cleaner.release(this.userScopeMap);
			}
			if (this.savedFlags != null) {
				this.scopeState.flags = this.savedFlags.byteValue();
			}
		} finally {
			this.threadStack = null;
			this.userScope = null;
			this.userScopeMap = null;
			this.savedFlags = null;
			this.scopeState = null;
			this.value = null;
			this.instance = null;
		}
	}

	/** Returns true when the value still has to be created inside the user scope. */
	public final boolean enter(InjectorLike injector) {
		ScopeState scopeState = (ScopeState) ScopeState.current.get();
		this.scopeState = scopeState;
		byte b = scopeState.flags;
		// For example, flags 2 become 6 here and go back to 2 in release.
		scopeState.flags = (byte) (b | 4);
		this.savedFlags = b;
		Context context = injector.getScopeAwareInjector().getContext();
		if (context == null) {
			throw new OutsideScopeException("Called user scoped provider outside of context scope");
		}
		this.userScope = (UserScope) injector.getScope(UserScoped.class);
		this.userScopeMap = this.userScope.getUserScopeMap(context);
		Object object = this.userScopeMap.entries.get(this);
		if (object != null) {
			// A cached NULL_VALUE is turned back into null, so a stored null still counts as a
			// hit.
			this.value = object == UserScope.NULL_VALUE ? null : object;
			this.instance = this.value;
			return false;
		}
		// threadStack stays null on a hit, which is how release tells a miss from a hit.
		this.threadStack = this.userScope.enterScope(this.userScopeMap);
		return true;
	}
}
