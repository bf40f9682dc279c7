package app.livingroom;

/**
 * Binder for the notification banner; it logs an event when bound.
 */
public final class NotificationBannerBinder extends BlockStateBase {
   public PaywallController pageAdapter;

   @Override
   public final Class getModelClass() {
      return NotificationBannerModel.class;
   }

   /**
    * The no-arg constructor leaves pageAdapter null, so null is passed here.
    */
   @Override
   public final void bind(Event event) {
      PaywallController.logEvent(this.pageAdapter, null);
   }

   public NotificationBannerBinder() {
   }

   public NotificationBannerBinder(PaywallController controller) {
      this.pageAdapter = controller;
   }
}
