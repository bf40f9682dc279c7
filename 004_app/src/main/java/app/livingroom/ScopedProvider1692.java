/*
 * Keeps one instance per context scope, wrapping an APAProviderShape0S0000000 built with key 1692.
 * getInstance holds the class lock and refreshes the static scope slot. Only when enter reports a
 * new scope does it build the instance with the slot's scope-aware injector, and later calls in
 * that scope get the stored value.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1692 extends ProviderFactory4 {
   private static ContextScopedInjection scopeSlot;
   public final APAProviderShape0S0000000 provider;

   private ScopedProvider1692(InjectorContext injector) {
      this.provider = new APAProviderShape0S0000000(injector, 1692);
   }

   // Returns the instance bound to the injector's current context scope, creating it on first entry.
   public static final ScopedProvider1692 getInstance(InjectorContext injector) {
      synchronized(ScopedProvider1692.class) {
         ContextScopedInjection injection = scopeSlot = ContextScopedInjection.obtain(scopeSlot);
         ContextScopedInjection current;
         ScopedProvider1692 result;

         try {
            if (injection.enter(injector)) {
               InjectorContext scopeInjector = (InjectorContext)scopeSlot.getScopeAwareInjector();
               scopeSlot.value = new ScopedProvider1692(scopeInjector);
            }

            current = scopeSlot;
            result = (ScopedProvider1692)current.value;
         } catch (Throwable e) {
            scopeSlot.release();
            throw e;
         }

         current.release();
         return result;
      }
   }
}
