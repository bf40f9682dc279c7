/*
 * Keeps one ScopedProviderEight per injection context, created lazily in getInstance, and exposes
 * a merged provider built from that context and a constant.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProviderEight extends ProviderFactory4 {
    private static ContextScopedInjection scope;
    
    public final APAProviderShapeMerged provider;
    
    private ScopedProviderEight(InjectorContext rootContext) {
        provider = new APAProviderShapeMerged(rootContext, 1633);
    }
    
    /**
     * The class lock serialises callers and guards the static scope; release in the finally block
     * runs even if the constructor throws.
     */
    public static final ScopedProviderEight getInstance(InjectorContext ctx) {
        synchronized (ScopedProviderEight.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new ScopedProviderEight(outerCtx);
                }
                return (ScopedProviderEight) scope.value;
            } finally {
                scope.release();
            }
        }
    }
}
