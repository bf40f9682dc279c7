package app.livingroom;

/** The small image a card shows beside its text, made by its factory in the card's theme. */
public final class SecondaryImageParams {
    public final CardSlotFactory drawableFactory;

    public SecondaryImageParams(CardSlotFactory drawableFactory) {
        this.drawableFactory = drawableFactory;
    }
}
