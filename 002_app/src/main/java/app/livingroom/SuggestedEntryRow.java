package app.livingroom;

/**
 * A suggested entry that is neither a user nor a thread, shown by its title (or its payload's text
 * when it has none); a tap runs its listener when it has one.
 */
public final class SuggestedEntryRow implements SearchListItem {
    public final Object payload;
    public final String title;
    public final String subtitle;
    public final Runnable clickAction;

    public SuggestedEntryRow(Object payload, String title, String subtitle, Runnable clickAction) {
        this.payload = payload;
        this.title = title;
        this.subtitle = subtitle;
        this.clickAction = clickAction;
    }

    @Override
    public final String getTitle() {
        return title != null ? title : String.valueOf(payload);
    }

    @Override
    public final boolean isSelected() {
        return false;
    }
}
