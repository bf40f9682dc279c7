/*
 * Context-scoped class whose only member is one static instance slot shared by all code.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SearchSessionB {
    public static ContextScopedInjection instance;
}
