package app.livingroom;

/**
 * Base of the receipt view the receipt controller drives.
 */
public interface ReceiptViewBase {
}
