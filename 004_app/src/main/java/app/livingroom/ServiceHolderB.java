/*
 * Context-scoped holder keeping a ScopeSnapshot of its injector context, built with 2 as first
 * argument.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceHolderB {

  public static ContextScopedInjection registry;

  public ScopeSnapshot provider;

  public ServiceHolderB(InjectorContext scope) {
    this.provider = new ScopeSnapshot(2, scope);
  }

}
