package app.livingroom;

/** A row of the payment confirmation screen. */
public interface ConfirmationRow {
}
