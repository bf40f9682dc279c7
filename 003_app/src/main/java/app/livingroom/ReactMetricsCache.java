/*
 * A context-scoped type whose only member is a static slot for its scoped injection.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactMetricsCache {
    public static ContextScopedInjection instance;
}
