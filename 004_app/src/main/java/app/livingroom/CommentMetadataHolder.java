/*
 * getInstance holds the class lock, creates a holder only when enter reports a scope that has no
 * value yet, and otherwise returns the stored value.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * Context-scoped holder; one instance is kept per injection scope.
 */
@ContextScoped
public final class CommentMetadataHolder {
    private static ContextScopedInjection instanceHolder;
	public ScopeSnapshot injector;
	public static final CommentMetadataHolder getInstance(InjectorContext injimpl) {
		synchronized(CommentMetadataHolder.class) {
			instanceHolder = ContextScopedInjection.obtain(instanceHolder);
			try {
				if (instanceHolder.enter(injimpl)) {
					// The holder is built with the scope-aware injector, not the caller's.
					InjectorContext injector = (InjectorContext)instanceHolder.getScopeAwareInjector();
					instanceHolder.value = new CommentMetadataHolder(injector);
				}
				return (CommentMetadataHolder)instanceHolder.value;
			} finally {
				// Release runs in finally, so the scope is left even if construction fails.
				instanceHolder.release();
			}
		}
	}

	private CommentMetadataHolder(InjectorContext injector) {
		this.injector = new ScopeSnapshot(1, injector);
	}
}
