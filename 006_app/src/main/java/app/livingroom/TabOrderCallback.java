package app.livingroom;

/**
 * After a successful save it shows a banner and clears orderChanged. After a failure the flag
 * stays set, so the next drop sends the order again.
 */
public final class TabOrderCallback extends FailureHandler {

    public final TabOrderAdapter owner;

    public TabOrderCallback(final TabOrderAdapter tabOrderAdapter) {
        this.owner = tabOrderAdapter;
    }

    public final void handleSuccess(final Object value) {
        final BannerController bannerController = (BannerController) ServiceLocator.getInstance(2, 17659, owner.scope);
        bannerController.show(new BannerSpec(2131823772));
        owner.orderChanged = false;
        owner.saved = true;
    }

    public final void handleFailure(final Throwable t) {
        final BannerSpec spec = new BannerSpec(2131823771);
        final BannerController bannerController = (BannerController) ServiceLocator.getInstance(2, 17659, owner.scope);
        bannerController.show(spec);
    }
}
