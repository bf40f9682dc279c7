package app.livingroom;

/** What a membership section asks of the screen it is shown in. */
public interface SectionsCallbacks {
    /** The viewer asked to see the whole member list. */
    void onSeeAllClicked();
}
