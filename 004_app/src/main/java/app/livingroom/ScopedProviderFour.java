/*
 * Keeps one ScopedProviderFour per injection context, made on first request in getInstance,
 * holding a merged provider built from that context and a constant.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProviderFour extends ProviderFactory4 {
    private static ContextScopedInjection scope;
    
    public final APAProviderShapeMerged provider;
    
    private ScopedProviderFour(InjectorContext rootContext) {
        provider = new APAProviderShapeMerged(rootContext, 1451);
    }
    
    /**
     * Locking the class guards the shared static scope; when enter returns true a new instance is
     * built, and release runs in every case.
     */
    public static final ScopedProviderFour getInstance(InjectorContext ctx) {
        synchronized (ScopedProviderFour.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new ScopedProviderFour(outerCtx);
                }
                return (ScopedProviderFour) scope.value;
            } finally {
                scope.release();
            }
        }
    }
}
