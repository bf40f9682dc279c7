/*
 * Context-scoped holder of a ViewGroup that ShareActionItem reads for native_article saves. get
 * works under a class lock through one shared ContextScopedInjection. It creates a new holder only
 * when enter reports a fresh scope, and it releases the injection on both the normal and the
 * throwing path.
 */
package app.livingroom;

import android.view.ViewGroup;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ViewGroupHolder {
	public ViewGroup viewGroup;
	private static ContextScopedInjection scopeHolder;

	public static final ViewGroupHolder get(InjectorContext context) {
		synchronized(ViewGroupHolder.class) {
			ContextScopedInjection holder1 = scopeHolder = ContextScopedInjection.obtain(scopeHolder);

			ContextScopedInjection current;
			ViewGroupHolder holder;
			try {
				if (holder1.enter(context)) {
					scopeHolder.getScopeAwareInjector();
					scopeHolder.value = new ViewGroupHolder();
				}
				current = scopeHolder;
				holder = (ViewGroupHolder) current.value;
			} catch (Throwable e) {
				scopeHolder.release();
				throw e;
			}

			current.release();
			return holder;
		}
	}
}
