package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

/**
 * A friend list offered as an audience in the targeting selector, named by its model.
 */
public final class FriendListItem extends SuggestionItem {
    /** Orders items by display text, ignoring case; items without text sort first. */
    public static final Comparator COMPARATOR = new Comparator<FriendListItem>() {
        @Override
        public int compare(FriendListItem first, FriendListItem second) {
            String a = first.getDisplayText() == null ? "" : first.getDisplayText();
            String b = second.getDisplayText() == null ? "" : second.getDisplayText();
            return a.compareToIgnoreCase(b);
        }
    };
    public final GSTModelShape1S0000000 model;

    public FriendListItem(GSTModelShape1S0000000 model) {
        super(SuggestionType.USER);
        this.model = model;
    }

    @Override
    public final Object getKey() {
        return this.model;
    }

    @Override
    public final Object getValue() {
        return this.model;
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
        return 0;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    /** Two items are the same friend list when their keys match, as a picked token and a result row. */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendListItem)) {
            return false;
        }
        Object key = getKey();
        return key != null && key.equals(((FriendListItem) obj).getKey());
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        return key == null ? 0 : key.hashCode();
    }
}
