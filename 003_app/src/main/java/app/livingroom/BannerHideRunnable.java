/*
 * Hides the banner that a BannerUpdateRunnable showed. It looks up the banner manager and the
 * shared banner state from that task's module injector only when it runs.
 */
package app.livingroom;

public final class BannerHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.util.QuicksilverBannerController$1$1";
    public final BannerUpdateRunnable task;

    public BannerHideRunnable(BannerUpdateRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScopedInjector bannerInjector = this.task.bannerModule.injector;
        ((BannerManager) ServiceLocator.get(0, 25765, bannerInjector)).hide((BannerState) ServiceLocator.get(1, 25762, bannerInjector));
    }
}
