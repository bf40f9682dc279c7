package app.livingroom;

/**
 * Which mediaset (album) is picked in the mediaset picker: the id of the picked one, or null while
 * none is.
 */
public final class MediasetSelection {
    public String selectedId;

    public final boolean isSelected(String id) {
        return id != null && id.equals(this.selectedId);
    }

    public final void select(String id) {
        this.selectedId = id;
    }
}
