/*
 * Keeps the is_partial_account key name and a ScopeSnapshot built from 1 and the injector.
 */
package app.livingroom;

public final class PartialAccountFlag {
   public static final String PARTIAL_ACCOUNT_KEY = "is_partial_account";
   public ScopeSnapshot mProvider;

   public PartialAccountFlag(InjectorContext injector) {
      this.mProvider = new ScopeSnapshot(1, injector);
   }
}
