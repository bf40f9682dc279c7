package app.livingroom;

/**
 * Holds no data.
 */
public final class EmptyReceiptAction implements ReceiptActionTarget {
}
