/*
 * Context-scoped holder keeping a ScopeSnapshot of its injector context, built with 4 as first
 * argument.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceHolderC {

  public static ContextScopedInjection registry;

  public ScopeSnapshot provider;

  public ServiceHolderC(InjectorContext scope) {
    this.provider = new ScopeSnapshot(4, scope);
  }

}
