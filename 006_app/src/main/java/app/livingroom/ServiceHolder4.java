/*
 * Holds a ScopeSnapshot built from 1 and the given context, which PremiumMusicVideoPlugin uses for
 * config lookups.
 */
package app.livingroom;

public final class ServiceHolder4 {
   public ScopeSnapshot provider;

   public static final ServiceHolder4 create(InjectorContext context) {
      return new ServiceHolder4(context);
   }

   public ServiceHolder4(InjectorContext context) {
      this.provider = new ScopeSnapshot(1, context);
   }
}
