package app.livingroom;

/** A tap on the LivingRoom sprout: opens the sprout's page. */
public final class LivingRoomClickListener implements ClickAction {
    public final LivingRoomItem item;

    public LivingRoomClickListener(LivingRoomItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
