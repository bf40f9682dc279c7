/*
 * Does the display step of the banner flow: it stores its colour resource in the shared banner
 * state, shows the banner with that state, and schedules a BannerHideRunnable to hide it 3000 ms
 * later.
 */
package app.livingroom;

import android.os.Handler;

public final class BannerUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.util.QuicksilverBannerController$1";
    public final BannerModule bannerModule;
    /**
     * Holds a colour resource id: run() writes it to the state's colorResId.
     */
    public final int bannerStyle;

    public BannerUpdateRunnable(BannerModule bannerModule, int bannerStyle) {
        this.bannerModule = bannerModule;
        this.bannerStyle = bannerStyle;
    }

    @Override
    public final void run() {
        ScopedInjector bannerInjector = this.bannerModule.injector;
        BannerState bannerState = (BannerState) ServiceLocator.get(1, 25762, bannerInjector);
        bannerState.colorResId = this.bannerStyle;
        ((BannerManager) ServiceLocator.get(0, 25765, bannerInjector)).show(bannerState);
        // new Handler() binds to the current thread's Looper, so run must execute on a thread that
        // has one, or the constructor throws.
        new Handler().postDelayed(new BannerHideRunnable(this), 3000);
    }
}
