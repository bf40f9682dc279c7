/*
 * Keeps one ScopedProviderOne per injection context, created lazily in getInstance, holding a
 * merged provider built from that context and a constant.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProviderOne extends ProviderFactory4 {
    private static ContextScopedInjection scope;
    
    public final APAProviderShapeMerged provider;
    
    private ScopedProviderOne(InjectorContext rootContext) {
        provider = new APAProviderShapeMerged(rootContext, 1427);
    }
    
    /**
     * The class lock guards the static scope; when enter returns true a new instance is stored,
     * and release always runs.
     */
    public static final ScopedProviderOne getInstance(InjectorContext ctx) {
        synchronized (ScopedProviderOne.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new ScopedProviderOne(outerCtx);
                }
                return (ScopedProviderOne) scope.value;
            } finally {
                scope.release();
            }
        }
    }
    
    /**
     * Returns a new StateHolder5 on every call; the props are not read.
     */
    @Override
    public final Object createObject(ComponentProps2 componentProps) {
        return new StateHolder5();
    }
}
