package app.livingroom;

/** A section of rows: the descriptor its rows are made from, its header and how a row is bound. */
public interface SectionRowBinder {
    ActionContextInfo createRowDescriptor();

    UnitLoader getHeaderComponent();

    void bindRow(AdBreakController3 row);
}
