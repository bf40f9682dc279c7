package app.livingroom;

/** Told when a timeline card comes on screen and when it leaves, with what the card shows. */
public interface CardVisibilityListener {
    void onCardVisible(Object card);

    void onCardHidden(Object card);
}
