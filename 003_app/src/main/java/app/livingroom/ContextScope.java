package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

import java.util.Map;
import java.util.WeakHashMap;

@ContextScoped
public final class ContextScope implements ScopeBinding {
	public final ServiceLocator injector;
	public final Context appContext;
	/**
	 * The factory builds per-context objects on demand, and 16 is passed to ContextCache alongside
	 * it.
	 */
	public final ContextCache contextProvider = new ContextCache(new ContextScopedProviderFactory(this), 16);
	/**
	 * A binding's own scope, as the service provider keeps it in the bound class: between enter and
	 * exit, instance is the binding's instance in the context it is asked from, null until made.
	 */
	public Object instance;
	private final Map<Object, Object> instances = new WeakHashMap<>();
	private InjectorLike scopedInjector;
	private Object scopeKey;

	private ContextScope() {
		this.injector = null;
		this.appContext = null;
	}

	/** The binding's scope; made on its first use. The caller holds the bound class's lock. */
	public static ContextScope enter(ContextScope scope) {
		return scope != null ? scope : new ContextScope();
	}

	/** Takes the context of injectorContext as the one resolved in; true when it has no instance yet. */
	public final boolean needsInstance(InjectorContext injectorContext) {
		Context context = ContextProvider.get(injectorContext);
		this.scopeKey = context != null ? context : ContextScope.class;
		this.scopedInjector = injectorContext;
		this.instance = this.instances.get(this.scopeKey);
		return this.instance == null;
	}

	/** The injector the binding's instance is made with in the context entered. */
	public final InjectorLike getScopedInjector() {
		return this.scopedInjector;
	}

	/** Keeps the instance made for the context entered. */
	public final void exit() {
		if (this.scopeKey != null && this.instance != null) {
			this.instances.put(this.scopeKey, this.instance);
		}
		this.scopeKey = null;
		this.scopedInjector = null;
	}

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
