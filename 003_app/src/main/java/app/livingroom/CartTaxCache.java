/*
 * A context-scoped type holding one static ContextScopedInjection field, instance.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CartTaxCache {
    public static ContextScopedInjection instance;
}
