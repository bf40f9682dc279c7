package app.livingroom;

/** A tap on the ShiftSwap sprout: opens the sprout's page. */
public final class ShiftSwapClickListener implements ClickAction {
    public final ShiftSwapItem item;

    public ShiftSwapClickListener(ShiftSwapItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
