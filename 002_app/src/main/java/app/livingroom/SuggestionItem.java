package app.livingroom;

/**
 * A token a typeahead can suggest and select: its key identifies what it stands for, its value is
 * what a selection hands on, and it shows a display name and text.
 */
public abstract class SuggestionItem extends BaseToken {
    public final SuggestionType type;

    public SuggestionItem(SuggestionType type) {
        this.type = type;
    }

    public abstract Object getKey();

    public abstract Object getValue();

    public abstract String getDisplayName();

    public abstract String getText();

    /** Where the suggestion sorts among others; lower comes first. */
    public abstract int getSortOrder();

    public abstract boolean isSelectable();
}
