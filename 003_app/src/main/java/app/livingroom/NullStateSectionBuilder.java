/*
 * Mutable fields set before constructing a NullStateSection, which reads only items and title.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class NullStateSectionBuilder {
    public boolean showHeader;
    public Integer type;
    public String title;
    public String subtitle;
    public String actionText;
    public ImmutableList items;
}
