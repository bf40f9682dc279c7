/*
 * Context-scoped holder whose tag set starts as an empty ImmutableSet. The field is not final, so
 * callers may replace it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class DefaultTagsHolder {

    public static ContextScopedInjection scopeRegistry;

    public ImmutableSet defaultTags;

    public DefaultTagsHolder() {
        this.defaultTags = new ImmutableSet.Builder().build();
    }
}
