/*
 * Context-scoped container that get returns once per injector scope, building it the first time
 * the scope is entered. Its Optional is filled by HeaderSubtitleWrapperComponent.prepareState with
 * a story's cover photo before the holder is handed to a TooltipRunnable.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.base.Optional;

@ContextScoped
public final class ContextScopedHolder {
    public ScopedProvider injectors;
    public AlertDialogBuilder3 listener = null;
    public Optional value;

    private ContextScopedHolder(InjectorContext injectorContext) {
        // Starts absent, so readers see no cover photo until some story supplies one.
        this.value = Optional.absent();
        this.injectors = new ScopedProvider(2, injectorContext);
    }

    private static ContextScopedInjection scopeHolder;

    public static final ContextScopedHolder get(InjectorContext mInjectorContext) {
        // The class lock guards the static scopeHolder, which every call reassigns through obtain.
        synchronized (ContextScopedHolder.class) {
            ContextScopedInjection holder = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection currentHolder;
            ContextScopedHolder contextScopedHolder;
            try {
                // An instance is built only when enter returns true; otherwise the value the scope
                // holder already keeps is returned, and release runs on the normal and thrown
                // paths alike.
                if (holder.enter(mInjectorContext)) {
                    InjectorContext mInjectorContext2 = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new ContextScopedHolder(mInjectorContext2);
                }
                currentHolder = scopeHolder;
                contextScopedHolder = (ContextScopedHolder) currentHolder.value;
            } catch (Throwable e) {
                scopeHolder.release();
                throw e;
            }
            currentHolder.release();
            return contextScopedHolder;
        }
    }
}
