package app.livingroom;

/** Builds the component of one of a card's optional slots (badge, overlay, secondary image) in the card's theme. */
public interface CardSlotFactory {
    LayoutBuilder2 resolve(Theme theme);
}
