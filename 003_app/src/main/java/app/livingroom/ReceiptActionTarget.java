package app.livingroom;

/**
 * Marker for what a receipt action performs.
 */
public interface ReceiptActionTarget {
}
