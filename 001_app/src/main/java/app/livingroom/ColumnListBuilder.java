/*
 * Collects ColumnDefinition2 entries through add, in insertion order; callers build the final
 * ImmutableList from entries.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ColumnListBuilder {
    public final ImmutableList.Builder<ColumnDefinition2> entries = ImmutableList.builder();

    public final void add(String str, String str2, String str3) {
        this.entries.add(new ColumnDefinition2(str, str2, str3));
    }
}
