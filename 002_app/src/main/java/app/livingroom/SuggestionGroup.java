/*
 * The member list serves as both key and value, so two groups with equal member lists share a key.
 * Both the display name and the text come from the inherited display text.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Several user tokens suggested together; tapping the group selects all of its members.
 */
public final class SuggestionGroup extends SuggestionItem {
    public final ImmutableList members;

    public SuggestionGroup(ImmutableList members) {
        super(SuggestionType.USER);
        this.members = members;
    }

    @Override
    public final Object getKey() {
        return this.members;
    }

    @Override
    public final Object getValue() {
        return this.members;
    }

    @Override
    public final String getDisplayName() {
        return getDisplayText();
    }

    @Override
    public final String getText() {
        return getDisplayText();
    }

    @Override
    public final int getSortOrder() {
        // Sort order 0 puts the group before any suggestion with a higher order.
        return 0;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }
}
