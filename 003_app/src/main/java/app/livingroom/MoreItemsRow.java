package app.livingroom;

/**
 * The "see more" row after a capped null-state section; it names the visibility state whose full
 * list it opens.
 */
public final class MoreItemsRow {
    public final Integer visibilityState;

    public MoreItemsRow(Integer visibilityState) {
        this.visibilityState = visibilityState;
    }
}
