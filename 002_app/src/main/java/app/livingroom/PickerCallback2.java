package app.livingroom;

/**
 * Told by a member picker's bottom bar of what it asks for: room for the bar under the list, a
 * cleared selection, and the dialog that lists the selected tokens.
 */
public interface PickerCallback2 {
    void onBottomPaddingChanged(boolean show);

    void onClearRequested();

    void showSelectedTokens(SuggestionItem selectionItem);
}
