package app.livingroom;

import com.google.common.collect.ImmutableList;

/** One section of the composer's destinations sheet: the rows it shows there. */
public interface DestinationSection {
    /** The rows (ComposerRow) the section shows now. */
    ImmutableList getRows();

    /** Whether the section has nothing to show yet, as while its data still loads. */
    boolean isEmpty();

    /** Builds the section's rows again from the composer as it is now. */
    void refresh();
}
