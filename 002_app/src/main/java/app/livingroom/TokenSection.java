/*
 * Fixed list of tokens with an optional title, used as one section of the suggestion list. It
 * never reports more results and is not collapsible, so setExpanded does nothing.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TokenSection implements SuggestionSection {
    public boolean collapsed;
    private final String title;
    private final List users;

    /**
     * Gives an untitled section whose member list is EmptyListHolder.EMPTY.
     */
    public TokenSection() {
        this(null, EmptyListHolder.EMPTY);
    }

    public TokenSection(String title, ImmutableList users) {
        this.title = title;
        // A null member list throws a NullPointerException at once. The title may be null, which
        // renderSections relies on for untitled sections.
        Preconditions.checkNotNull(users);
        this.users = users;
    }

    public TokenSection(String title, ImmutableList users, boolean collapsed) {
        this.title = title;
        Preconditions.checkNotNull(users);
        this.users = users;
        this.collapsed = collapsed;
    }

    @Override
    public final List getMembers() {
        return this.users;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean hasMoreResults() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final void setExpanded(boolean expanded) {

    }
}
