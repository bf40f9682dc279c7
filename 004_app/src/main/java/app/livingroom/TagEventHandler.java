package app.livingroom;

/**
 * What a tap on the tag-event sprout's badge does: opens the event picker (the sprout's page). It
 * keeps the builder of the button it belongs to.
 */
public final class TagEventHandler implements ClickAction {
    public final TagEventItem item;
    public final SproutTitleBuilder builder;

    public TagEventHandler(TagEventItem item, SproutTitleBuilder builder) {
        this.item = item;
        this.builder = builder;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
