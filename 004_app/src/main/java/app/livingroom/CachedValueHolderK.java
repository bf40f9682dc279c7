/*
 * Context-scoped holder of one mutable string, null until assigned.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CachedValueHolderK {

    public static ContextScopedInjection scopeRegistry;

    public String cachedValue;
}
