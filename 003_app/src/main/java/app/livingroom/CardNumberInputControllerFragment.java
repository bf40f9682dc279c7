package app.livingroom;

/**
 * Drives the card number input of a card form.
 */
public final class CardNumberInputControllerFragment extends InputControllerFragment {
}
