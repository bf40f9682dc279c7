package app.livingroom;

/** A tap on the GetMessages sprout: opens the sprout's page. */
public final class GetMessagesClickListener implements ClickAction {
    public final GetMessagesItem item;

    public GetMessagesClickListener(GetMessagesItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
