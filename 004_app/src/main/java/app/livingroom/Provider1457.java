/*
 * Wraps a new APAProviderShape0S0000000 built from the given injector with key 1457. create()
 * makes a fresh wrapper on each call and caches nothing.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class Provider1457 extends ProviderFactory4 {
   public final APAProviderShape0S0000000 provider;

   private Provider1457(InjectorContext injector) {
      this.provider = new APAProviderShape0S0000000(injector, 1457);
   }

   public static final Provider1457 create(InjectorContext injector) {
      return new Provider1457(injector);
   }
}
