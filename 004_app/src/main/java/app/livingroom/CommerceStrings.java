/*
 * Keeps one instance per context scope, holding nine localized labels and an injector snapshot.
 * Each label is a ResourceString over the scoped context. getInstance builds or reuses the
 * instance through a static ContextScopedInjection holder under a class lock, and isFeatureEnabled
 * reads a gatekeeper through that instance's snapshot.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CommerceStrings {

   private static ContextScopedInjection INSTANCE_HOLDER;
   public ScopeSnapshot injector;
   public final Context context;
   public final ManagedProvider titleLabel;
   public final ManagedProvider subtitleLabel;
   public final ManagedProvider buyerLabel;
   public final ManagedProvider sellerLabel;
   public final ManagedProvider orderLabel;
   public final ManagedProvider cancelLabel;
   public final ManagedProvider shippingLabel;
   public final ManagedProvider refundLabel;
   public final ManagedProvider reportLabel;
   public final InstanceProvider uiResources;


   private CommerceStrings(InjectorContext providerFactory, Context injector) {
      this.injector = new ScopeSnapshot(10, providerFactory);
      this.uiResources = ProviderFactory2.get(9620, providerFactory);
      this.context = injector;
      this.sellerLabel = new ResourceString(injector, 2131825242);
      this.buyerLabel = new ResourceString(injector, 2131832188);
      this.cancelLabel = new ResourceString(injector, 2131832189);
      this.orderLabel = new ResourceString(injector, 2131832190);
      this.shippingLabel = new ResourceString(injector, 2131832191);
      this.refundLabel = new ResourceString(injector, 2131832192);
      this.reportLabel = new ResourceString(injector, 2131832193);
      this.titleLabel = new ResourceString(injector, 2131832186);
      this.subtitleLabel = new ResourceString(injector, 2131832187);
   }

   public static final CommerceStrings getInstance(InjectorContext injectorContext) {
      synchronized(CommerceStrings.class) {
         // obtain receives the current holder, and its result replaces the static field before the
         // holder is used.
         ContextScopedInjection instanceHolder = INSTANCE_HOLDER = ContextScopedInjection.obtain(INSTANCE_HOLDER);

         CommerceStrings instance;
         try {
            // When enter reports true, a new instance is built with the scope-aware injector and
            // stored in the holder. Otherwise the value already stored there is returned.
            if(instanceHolder.enter(injectorContext)) {
               InjectorContext scopedInjector = (InjectorContext)INSTANCE_HOLDER.getScopeAwareInjector();
               INSTANCE_HOLDER.value = new CommerceStrings(scopedInjector, ContextProvider.get(scopedInjector));
            }
            instance = (CommerceStrings)INSTANCE_HOLDER.value;
         } finally {
            // release runs in finally, so the holder is released even when construction throws.
            INSTANCE_HOLDER.release();
         }

         return instance;
      }
   }

   /**
    * Takes the instance as a parameter because the check goes through that instance's injector
    * snapshot.
    */
   public static boolean isFeatureEnabled(CommerceStrings strings) {
      return ((GatekeeperStore)ServiceLocator.get(7, 41425, strings.injector)).check(287943197466326L);
   }
}
