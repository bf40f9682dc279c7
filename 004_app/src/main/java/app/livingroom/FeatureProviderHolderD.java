/*
 * Context-scoped holder that keeps a ScopeSnapshot of its injector context, built with 2 as the
 * first argument.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FeatureProviderHolderD {

  public static ContextScopedInjection sRegistry;

  public ScopeSnapshot provider;

  public FeatureProviderHolderD(InjectorContext context) {
    this.provider = new ScopeSnapshot(2, context);
  }

}
