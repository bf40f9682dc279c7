package app.livingroom;

/** A tap on the Media sprout: opens the sprout's page. */
public final class MediaClickListener implements ClickAction {
    public final MediaItem2 item;

    public MediaClickListener(MediaItem2 item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
