/*
 * Holds two injector-built providers and a scope snapshot. The private constructor means instances
 * come only from create(), which builds all three members from one injector.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CommentProviders {
  public final APAProviderShape0S0000000 primaryProvider;
  public final APAProviderShape0S0000000 secondaryProvider;

  public ScopeSnapshot scope;

  private CommentProviders(InjectorContext inj) {
    scope = new ScopeSnapshot(1, inj);
    primaryProvider = new APAProviderShape0S0000000(inj, 766);
    secondaryProvider = new APAProviderShape0S0000000(inj, 768);
  }

  public static final CommentProviders create(InjectorContext inj) {
    return new CommentProviders(inj);
  }
}
