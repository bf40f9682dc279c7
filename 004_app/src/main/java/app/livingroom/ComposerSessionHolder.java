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
}
