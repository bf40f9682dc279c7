package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

/**
 * The camera composer's fetched text-style groups (service 18109): kept once the fetch lands, looked
 * up by group index, and fetched again while the wanted group is not held.
 */
public final class BackgroundStyleEligibility {
    public ImmutableList styleGroups;

    public BackgroundStyleEligibility() {
    }

    public boolean needsFetch(int groupIndex) {
        return getStylesFor(groupIndex).isEmpty();
    }

    /** The styles of the group at groupIndex; empty when the groups are not fetched yet or it is out of range. */
    public ImmutableList getStylesFor(int groupIndex) {
        ImmutableList groups = styleGroups;
        if (groups == null || groupIndex < 0 || groupIndex >= groups.size()) {
            return ImmutableList.of();
        }
        return ((BackgroundStyleGroup) groups.get(groupIndex)).styles;
    }

    /** The style with this id in the group at groupIndex, or null when that group does not hold it. */
    public ComposerRichTextStyle getStyle(String styleId, int groupIndex) {
        for (Object style : getStylesFor(groupIndex)) {
            if (styleId != null && styleId.equals(((ComposerRichTextStyle) style).styleId)) {
                return (ComposerRichTextStyle) style;
            }
        }
        return null;
    }
}
