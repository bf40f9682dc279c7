package app.livingroom;

/** How the comparison cards are laid out: the room on either side of the card list, in dips. */
public class ComparisonCardsConfig {
    public float horizontalPadding = 16.0F;

    public float getHorizontalPadding() {
        return this.horizontalPadding;
    }
}
