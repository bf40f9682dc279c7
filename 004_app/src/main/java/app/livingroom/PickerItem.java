package app.livingroom;

/** One tile of the page photo picker: the media's path, whether it is the chosen one, and its label. */
public final class PickerItem {
    public final String path;
    public final boolean selected;
    public final String label;

    public PickerItem(String path, boolean selected, String label) {
        this.path = path;
        this.selected = selected;
        this.label = label;
    }
}
