package app.livingroom;

/** Logs what is tapped in the sticker picker's search: a result, the search entry or a search option, by its text. */
public interface StickerPickerSearchLoggingListener {
    void onSearchItemClicked(String text);
}
