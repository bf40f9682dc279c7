/*
 * An immutable snapshot of picker content: item and section lists, selected and total counts, a
 * loading flag and a ValueTransformer source, all set once.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class MediaPickerData {
    public final ImmutableList items;
    public final boolean loading;
    public final int selectedCount;
    public final ValueTransformer source;
    public final ImmutableList sections;
    public final int totalCount;

    /**
     * The argument order is items, sections, selectedCount, totalCount, loading, source; the two
     * lists share a type, so swapping them still compiles.
     */
    public MediaPickerData(ImmutableList immutableList, ImmutableList immutableList2, int i, int i2, boolean z, ValueTransformer valueTransformer) {
        this.sections = immutableList2;
        this.items = immutableList;
        this.selectedCount = i;
        this.totalCount = i2;
        this.loading = z;
        this.source = valueTransformer;
    }
}
