/*
 * Base for suggestion sections that show a short member list while collapsed and the full list
 * once expanded. Subclasses supply both lists, which are read here by type check. Sections start
 * collapsed, and hasMoreResults tells the adapter whether to add an expand row.
 */
package app.livingroom;

import java.util.List;

public abstract class BaseSuggestionSection implements SuggestionSection {
    private boolean isExpanded;
    private final String title;

    @Override
    public final List getMembers() {
        if (this.isExpanded) {
            return getAllMembers();
        }
        return getVisibleMembers();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean hasMoreResults() {
        // Example: collapsed with 12 members and 10 visible gives true; expanded, or 10 of 10
        // visible, gives false.
        if (this.isExpanded || getAllMembers().size() <= getVisibleMembers().size()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    /**
     * For TokenSection2 both getters return the same tokens list, so such a section never reports
     * more results.
     */
    public List getAllMembers() {
        if (this instanceof TokenSection2) {
            return ((TokenSection2) this).tokens;
        }
        return ((StaticSuggestionSection) this).allMembers;
    }

    public List getVisibleMembers() {
        if (this instanceof TokenSection2) {
            return ((TokenSection2) this).tokens;
        }
        return ((StaticSuggestionSection) this).visibleMembers;
    }

    public BaseSuggestionSection(String title) {
        this.title = title;
    }
}
