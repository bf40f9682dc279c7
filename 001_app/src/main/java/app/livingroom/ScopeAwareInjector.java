package app.livingroom;

import android.content.Context;

/**
 * The application injector seen from one Android context: bindings built through it are built
 * inside that context's scope.
 */
public final class ScopeAwareInjector extends Injector {
    public final ScopeUnawareInjector root;
    private final Context context;

    public ScopeAwareInjector(ScopeUnawareInjector root, Context context) {
        this.root = root;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Injector getApplicationInjector() {
        return this.root;
    }

    @Override
    public final ScopeAwareInjector getScopeAwareInjector() {
        return this;
    }

    @Override
    public final ScopeUnawareInjector getScopeUnawareInjector() {
        return this.root;
    }

    @Override
    public final InjectorThreadStack getInjectorThreadStack() {
        return this.root.getInjectorThreadStack();
    }

    @Override
    public final Object getScope(Class annotation) {
        return this.root.getScope(annotation);
    }

    /**
     * Enters this injector's scope on the current thread; the token returned is handed to end,
     * which leaves the scope again.
     */
    public final Object begin() {
        InjectorThreadStack stack = getInjectorThreadStack();
        stack.enter(this);
        return stack;
    }

    public final void end(Object token) {
        ((InjectorThreadStack) token).exit();
    }

    @Override
    public final Object getInstance(int id) {
        InjectorThreadStack stack = getInjectorThreadStack();
        stack.enter(this);
        try {
            return ServiceLocator.create(id, this);
        } finally {
            stack.exit();
        }
    }
}
