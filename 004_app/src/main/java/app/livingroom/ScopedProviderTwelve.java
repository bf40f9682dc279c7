/*
 * Keeps one ScopedProviderTwelve per injection context, created lazily in getInstance, and exposes
 * a merged provider built from that context and a constant.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProviderTwelve extends ProviderFactory4 {
    private static ContextScopedInjection scope;
    
    public final APAProviderShapeMerged provider;
    
    private ScopedProviderTwelve(InjectorContext rootContext) {
        provider = new APAProviderShapeMerged(rootContext, 1456);
    }
    
    /**
     * The class lock serialises callers and guards the static scope; release in the finally block
     * runs even if the constructor throws.
     */
    public static final ScopedProviderTwelve getInstance(InjectorContext ctx) {
        synchronized (ScopedProviderTwelve.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new ScopedProviderTwelve(outerCtx);
                }
                return (ScopedProviderTwelve) scope.value;
            } finally {
                scope.release();
            }
        }
    }
}
