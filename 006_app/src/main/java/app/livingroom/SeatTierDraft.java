/*
 * Mutable tier draft whose tiers list starts empty rather than null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class SeatTierDraft {
    public String name;
    public String description;
    public String code;
    public ImmutableList tiers = EmptyLists.EMPTY_LIST;
}
