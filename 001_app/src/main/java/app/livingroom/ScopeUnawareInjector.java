/*
 * Acts as the application-level injector. It owns one view for the application context, makes one
 * view for each other context on demand, and keeps a stack of entered injectors for each thread.
 * It makes each scope class once, by reflection. Instance requests go to the view on top of the
 * calling thread's stack.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The application injector. Each thread keeps its own stack of entered injectors, based on the
 * application context's view; scopes are made on first use.
 */
public final class ScopeUnawareInjector extends Injector {
    public final Context appContext;
    public final ScopeAwareInjector threadStack;
    private final ThreadLocal stacks = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            // Each thread gets its own stack on first use, made from the application context's
            // view.
            return new InjectorThreadStack(threadStack);
        }
    };
    private final Map scopes = new HashMap();
    private final Map contextInjectors = new WeakHashMap();

    public ScopeUnawareInjector(Context appContext) {
        this.appContext = appContext;
        this.threadStack = new ScopeAwareInjector(this, appContext);
    }

    /** The view of this injector for context, one per context. */
    public final synchronized ScopeAwareInjector forContext(Context context) {
        // Null and the application context share the one view made in the constructor, so that
        // view never enters the map.
        if (context == null || context == this.appContext) {
            return this.threadStack;
        }
        ScopeAwareInjector injector = (ScopeAwareInjector) this.contextInjectors.get(context);
        if (injector == null) {
            injector = new ScopeAwareInjector(this, context);
            this.contextInjectors.put(context, injector);
        }
        return injector;
    }

    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final Injector getApplicationInjector() {
        return this;
    }

    @Override
    public final ScopeAwareInjector getScopeAwareInjector() {
        return getInjectorThreadStack().getScopeAwareInjector();
    }

    @Override
    public final ScopeUnawareInjector getScopeUnawareInjector() {
        return this;
    }

    @Override
    public final InjectorThreadStack getInjectorThreadStack() {
        return (InjectorThreadStack) this.stacks.get();
    }

    @Override
    public final synchronized Object getScope(Class annotation) {
        Object scope = this.scopes.get(annotation);
        if (scope == null) {
            // The class name comes from the annotation's simple name with a trailing d removed, so
            // UserScoped gives app.livingroom.UserScope; ContextScoped is mapped by hand.
            String name = annotation == ContextScoped.class ? "app.livingroom.ContextScope" : "app.livingroom." + annotation.getSimpleName().replaceAll("d$", "");
            try {
                // The class needs a public constructor that takes a ServiceLocator. If the class
                // or constructor is missing, an IllegalStateException is thrown and nothing is
                // cached, so the next call tries again.
                scope = Class.forName(name).getConstructor(ServiceLocator.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No scope for " + annotation.getName(), e);
            }
            this.scopes.put(annotation, scope);
        }
        return scope;
    }

    @Override
    public final Object getInstance(int id) {
        // The view on top of this thread's stack enters itself for the build and leaves
        // afterwards.
        return getScopeAwareInjector().getInstance(id);
    }
}
