package app.livingroom;

/**
 * One item of a creative-lab strip: what it shows (a photo controller or an inspiration model) and
 * whether it is the selected one.
 */
public final class CreativeLabUnit {
    public final Object data;
    public final boolean selected;

    public CreativeLabUnit(Object data, boolean selected) {
        this.data = data;
        this.selected = selected;
    }
}
