package app.livingroom;

/**
 * One row of a document's layout, known by the view type its adapter shows it with.
 */
public abstract class RowBase {
    public final int type;

    public RowBase(int type) {
        this.type = type;
    }
}
