package app.livingroom;

/**
 * What the dialtone banner's taps act through: the controller of the banner, whose services decide
 * what a tap opens, and the provider the banner's mode switch is made with.
 */
public final class DialtoneBannerListener {
    public final DialtoneBannerController controller;
    public final ManagedProvider switchProvider;

    public DialtoneBannerListener(DialtoneBannerController controller, ManagedProvider switchProvider) {
        this.controller = controller;
        this.switchProvider = switchProvider;
    }
}
