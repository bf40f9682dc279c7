/*
 * Holds only a static context-scoped registry and has no instance members.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PublishScopeHolder {
    public static ContextScopedInjection holderRegistry;
}
