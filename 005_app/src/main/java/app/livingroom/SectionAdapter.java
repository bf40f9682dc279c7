package app.livingroom;

/** A run of rows inside a host adapter; it tells the host when rows are added to it. */
public abstract class SectionAdapter {
    public final SectionHost host;

    protected SectionAdapter(SectionHost host) {
        this.host = host;
    }

    /** Rows were added from positionStart, a position within this section, to its end. */
    public void notifyItemRangeInserted(int positionStart) {
        host.onSectionItemsInserted(this, positionStart);
    }
}
