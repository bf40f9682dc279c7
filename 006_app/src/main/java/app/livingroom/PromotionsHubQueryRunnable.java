package app.livingroom;

/**
 * Brings in the newest downloaded JS bundle build before the promotions hub prefetches, so its
 * query config is read from that build.
 */
public final class PromotionsHubQueryRunnable implements Runnable {
    public final PromotionsHubQueryHolder holder;

    public PromotionsHubQueryRunnable(PromotionsHubQueryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((BundleUpdater) ServiceLocator.getInstance(41397, this.holder.injector)).refresh();
    }
}
