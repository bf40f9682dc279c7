package app.livingroom;

/** A text editing session on the movable overlay layer, run by the badge that edits the composer's text. */
public final class TextEditController {
    public final SuggestionBadge presenter;

    public TextEditController(SuggestionBadge presenter) {
        this.presenter = presenter;
    }
}
