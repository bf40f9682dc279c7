package app.livingroom;

/** A tap on the ThreeDPhoto sprout: opens the sprout's page. */
public final class ThreeDPhotoClickListener implements ClickAction {
    public final ThreeDPhotoItem item;

    public ThreeDPhotoClickListener(ThreeDPhotoItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
