/*
 * Keeps one ScopedProviderTwo per injection context, made on first request in getInstance, holding
 * a merged provider built from that context and a constant.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProviderTwo extends ProviderFactory4 {
    private static ContextScopedInjection scope;
    
    public final APAProviderShapeMerged provider;
    
    private ScopedProviderTwo(InjectorContext rootContext) {
        provider = new APAProviderShapeMerged(rootContext, 1468);
    }
    
    /**
     * Locking the class guards the static scope; when enter returns true a new instance is stored,
     * and release always runs.
     */
    public static final ScopedProviderTwo getInstance(InjectorContext ctx) {
        synchronized (ScopedProviderTwo.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new ScopedProviderTwo(outerCtx);
                }
                return (ScopedProviderTwo) scope.value;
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
