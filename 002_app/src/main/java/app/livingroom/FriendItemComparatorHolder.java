/*
 * Wraps a location model as a selectable suggestion. Its display, name and text all come from the
 * model's string under a hashed field key. The sort order is the location type's ordinal, and
 * identity follows the model's key.
 */
package app.livingroom;

import java.util.Comparator;

/**
 * A place (country, region, city or country group) offered in the places targeting selector.
 * Two items are the same place when their location keys match.
 */
public final class FriendItemComparatorHolder extends SuggestionItem {
    /** Orders places by name, ignoring case; places without a name sort first. */
    public static final Comparator COMPARATOR = new Comparator<FriendItemComparatorHolder>() {
        @Override
        public int compare(FriendItemComparatorHolder first, FriendItemComparatorHolder second) {
            // A null name becomes the empty string, so it compares lower than any non-empty name.
            String a = first.getDisplayText() == null ? "" : first.getDisplayText();
            String b = second.getDisplayText() == null ? "" : second.getDisplayText();
            return a.compareToIgnoreCase(b);
        }
    };
    /**
     * The string hash of "name" is the key the model's getString expects for the name field.
     */
    private static final int NAME = "name".hashCode();
    public final CtaTreeFactory location;

    public FriendItemComparatorHolder(CtaTreeFactory location) {
        super(SuggestionType.USER);
        this.location = location;
    }

    @Override
    public final String getDisplayText() {
        return this.location.getString(NAME);
    }

    @Override
    public final Object getKey() {
        return this.location.getKey();
    }

    @Override
    public final Object getValue() {
        return this.location;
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
        // Items group by location type, in the enum's declaration order.
        return this.location.getLocationType().ordinal();
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendItemComparatorHolder)) {
            return false;
        }
        Object key = getKey();
        // A null key makes this item unequal to every other instance, which is consistent with
        // hashCode giving 0.
        return key != null && key.equals(((FriendItemComparatorHolder) obj).getKey());
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        return key == null ? 0 : key.hashCode();
    }
}
