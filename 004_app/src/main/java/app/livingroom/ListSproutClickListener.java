package app.livingroom;

/** A tap on the List sprout: opens the sprout's page. */
public final class ListSproutClickListener implements ClickAction {
    public final ListItem2 item;

    public ListSproutClickListener(ListItem2 item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
