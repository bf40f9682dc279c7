package app.livingroom;

/** A badge laid over a card (its media or its top edge), made by its factory in the card's theme. */
public final class BadgeParams {
    public final CardSlotFactory drawableFactory;

    public BadgeParams(CardSlotFactory drawableFactory) {
        this.drawableFactory = drawableFactory;
    }
}
