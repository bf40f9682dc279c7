package app.livingroom;

/**
 * Posted task that dismisses the notification banner when it runs.
 */
public final class NotificationBannerDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticleNotificationBannerController$1";
   public final NotificationBannerController controller;

   public NotificationBannerDismissRunnable(NotificationBannerController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      this.controller.dismiss();
   }
}
