package app.livingroom;

/**
 * Posted task that applies a pinned banner state.
 */
public final class PinnedBannerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticlePinnedBannerController$2";
   public final PinnedBannerController controller;
   /**
    * The state is captured at construction and applied only when run executes.
    */
   public final Integer state;

   public PinnedBannerRunnable(PinnedBannerController controller, Integer state) {
      this.controller = controller;
      this.state = state;
   }

   @Override
   public final void run() {
      this.controller.setState(this.state);
   }
}
