package app.livingroom;

/** Handles clicks on the tags of one media item, with the item's tag state. */
public final class TagClickController {
    public final TagClickState state;

    public TagClickController(TagClickState state) {
        this.state = state;
    }
}
