package app.livingroom;

/** Told when the reader selects part of a story's text; keeps what is selected for the feed it is in. */
public final class TextSelectionListener {
    public final FeedEnvironment environment;
    public CharSequence selectedText;

    public TextSelectionListener(FeedEnvironment environment) {
        this.environment = environment;
    }

    public void onTextSelected(CharSequence text) {
        this.selectedText = text;
    }

    public void onSelectionCleared() {
        this.selectedText = null;
    }
}
