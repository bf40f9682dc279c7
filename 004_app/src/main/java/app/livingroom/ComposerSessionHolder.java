package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * One instance per context, reached through the static instanceHolder. sessionCache starts null.
 */
@ContextScoped
public final class ComposerSessionHolder {
	public static ContextScopedInjection instanceHolder;
	public PerformanceMarker sessionCache = null;
	public ScopeSnapshot provider;

	public ComposerSessionHolder(InjectorContext context) {
		provider = new ScopeSnapshot(1, context);
	}

	public static final ComposerSessionHolder getInstance(InjectorLike injectorLike) {
		ComposerSessionHolder holder;
		synchronized (ComposerSessionHolder.class) {
			instanceHolder = ContextScopedInjection.obtain(instanceHolder);
			try {
				if (instanceHolder.enter((InjectorContext) injectorLike)) {
					instanceHolder.value = new ComposerSessionHolder((InjectorContext) instanceHolder.getScopeAwareInjector());
				}
				holder = (ComposerSessionHolder) instanceHolder.value;
			} finally {
				instanceHolder.release();
			}
		}
		return holder;
	}

	/** Ends the running session, if any; the next session starts from an empty cache. */
	public void endSession() {
		if (sessionCache != null) {
			sessionCache.cancel();
			sessionCache = null;
		}
	}
}
