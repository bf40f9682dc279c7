/*
 * A context-scoped type holding one static ContextScopedInjection field, instance.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CartTotalCache {
    public static ContextScopedInjection instance;
}
