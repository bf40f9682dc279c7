/*
 * A filter predicate that resolves a PackageInfoProvider from the injector context at construction
 * and keeps it.
 */
package app.livingroom;

public final class ReactionSessionHolder extends ContextualFilterPredicate {
  public final PackageInfoProvider sessionStore;

  public ReactionSessionHolder(InjectorContext context) {
    sessionStore = PackageInfoProvider.get(context);
  }
}
