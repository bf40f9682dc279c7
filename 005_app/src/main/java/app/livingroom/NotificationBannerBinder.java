package app.livingroom;

/**
 * Hears the paywall bus's state changes (a subscription or account link changed) and tracks each
 * as a paywall action of the article's paywall.
 */
public final class NotificationBannerBinder extends BlockStateBase {
   public PaywallController pageAdapter;

   @Override
   public final Class getModelClass() {
      return PaywallStateEvent.class;
   }

   /** A binder made without a controller tracks nothing. */
   @Override
   public final void handle(Event event) {
      if (this.pageAdapter != null) {
         PaywallController.logEvent(this.pageAdapter, "paywall_state_changed");
      }
   }

   public NotificationBannerBinder() {
   }

   public NotificationBannerBinder(PaywallController controller) {
      this.pageAdapter = controller;
   }
}
