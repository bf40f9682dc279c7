/*
 * Takes an InjectorContext at construction; the class has no fields and no other methods.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class AudienceEducatorFactory {
   public AudienceEducatorFactory(InjectorContext injector) {
      new APAProviderShape0S0000000(injector, 1353);
   }
}
