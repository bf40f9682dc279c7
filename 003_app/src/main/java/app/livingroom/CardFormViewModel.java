package app.livingroom;

/**
 * What a card form presenter shows into: its view, once attached.
 */
public final class CardFormViewModel {
    public CardFormResultListener view;
}
