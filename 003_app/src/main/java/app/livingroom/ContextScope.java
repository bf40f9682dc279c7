package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScope implements ScopeBinding {
	public final ServiceLocator injector;
	public final Context appContext;
	/**
	 * The factory builds per-context objects on demand, and 16 is passed to ContextCache alongside
	 * it.
	 */
	public final ContextCache contextProvider = new ContextCache(new ContextScopedProviderFactory(this), 16);

	public ContextScope(ServiceLocator serviceLocator) {
		this.injector = serviceLocator;
		// appContext is read once, from the thread stack active at construction.
		this.appContext = serviceLocator.getInjectorThreadStack().getContext();
	}

	@Override
	public final ViewerContextProvider scopeProvider(BindingKey key, ViewerContextProvider provider) {
		return new ContextScopedBindingProvider(this, provider);
	}

	@Override
	public Class annotationType() {
		return ContextScoped.class;
	}

	public Context getAppContext() {
		return this.appContext;
	}

	public InjectorThreadStack getInjectorThreadStack() {
		return this.injector.getInjectorThreadStack();
	}
}
