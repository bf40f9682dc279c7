/*
 * Row with a label-value pair and a list stored as value; the third argument fills the base items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ProgressRow extends ComponentRowBase {
    public final LabelValue labelValue;
    public final ImmutableList value;

    public ProgressRow(LabelValue labelValue, ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.labelValue = labelValue;
        this.value = immutableList;
    }
}
