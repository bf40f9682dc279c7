package app.livingroom;

/**
 * Holds no data. buildReceiptItems sets it for items that have an activity value but no mutation
 * action.
 */
public final class EmptyReceiptAction implements ReceiptActionTarget {
}
