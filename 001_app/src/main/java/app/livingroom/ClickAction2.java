package app.livingroom;

/** What a composer tool does when its button is clicked. */
public interface ClickAction2 {
    void onClick();
}
