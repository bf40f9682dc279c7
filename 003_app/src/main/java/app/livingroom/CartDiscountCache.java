/*
 * A context-scoped type holding one static ContextScopedInjection field, instance.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CartDiscountCache {
    public static ContextScopedInjection instance;
}
