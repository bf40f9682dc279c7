package app.livingroom;

/** What a two-button prompt does when its primary or its secondary button is tapped. */
public interface PostSubmitAction {
    void onPrimaryClick();

    void onSecondaryClick();
}
