package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The rules a group has already: their titles. Suggested rules the group has are not offered
 * again.
 */
public final class RuleList {
    public final ImmutableList<String> titles;

    public RuleList(ImmutableList<String> titles) {
        this.titles = titles == null ? ImmutableList.<String>of() : titles;
    }

    public final boolean contains(String title) {
        return title != null && this.titles.contains(title);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RuleList && this.titles.equals(((RuleList) other).titles);
    }

    @Override
    public final int hashCode() {
        return this.titles.hashCode();
    }
}
