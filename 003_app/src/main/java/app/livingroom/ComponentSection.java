/*
 * Immutable section with a title, subtitle and item list; the constructor takes them in that
 * order.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ComponentSection {
    public final ImmutableList items;
    public final String subtitle;
    public final String title;

    public ComponentSection(String str, String str2, ImmutableList immutableList) {
        this.title = str;
        this.subtitle = str2;
        this.items = immutableList;
    }
}
