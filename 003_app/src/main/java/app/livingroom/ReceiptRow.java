/*
 * Any row the receipt list shows, identified by its RowType.
 */
package app.livingroom;

public interface ReceiptRow {
    RowType getRowType();
}
