package app.livingroom;

/** A search result that leads to an action, by the action's id. */
public final class ClickToActionItem {
    public final String id;

    public ClickToActionItem(String id) {
        this.id = id;
    }
}
