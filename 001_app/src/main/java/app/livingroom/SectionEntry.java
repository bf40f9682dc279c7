package app.livingroom;

/**
 * One row of a sectioned list: the section adapter that owns it and its position in that section.
 */
public final class SectionEntry {
    public final SimpleAdapter adapter;
    public final int position;

    public SectionEntry(SimpleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
