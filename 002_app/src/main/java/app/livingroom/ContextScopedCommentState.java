/*
 * Context-scoped holder of a ScopeSnapshot built from the injector; the static contextScope field
 * is shared by all instances.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedCommentState {

  public static ContextScopedInjection contextScope;

  public ScopeSnapshot provider;

  public ContextScopedCommentState(InjectorContext injector) {
    provider = new ScopeSnapshot(1, injector);
  }
}
