package app.livingroom;

/**
 * Holds a scope snapshot built with 3 and the given context.
 */
public final class ProviderHolder3 {
   public ScopeSnapshot provider;

   public ProviderHolder3(InjectorContext context) {
      this.provider = new ScopeSnapshot(3, context);
   }
}
