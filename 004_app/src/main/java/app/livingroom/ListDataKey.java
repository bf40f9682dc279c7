package app.livingroom;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * Names the list of a page's events that a boost's event picker shows. Keys of the same page are
 * equal, so a list keeps its rows while its page stays the same. items holds the page's events as
 * they were loaded; none until then.
 */
public final class ListDataKey {
    public final String pageId;
    public ImmutableList items = ImmutableList.of();

    public ListDataKey(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListDataKey && Objects.equal(this.pageId, ((ListDataKey) other).pageId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.pageId);
    }
}
