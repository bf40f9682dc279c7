package app.livingroom;

/** A tap on the Music sprout: opens the sprout's page. */
public final class MusicSproutClickListener implements ClickAction {
    public final MusicItem item;

    public MusicSproutClickListener(MusicItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
