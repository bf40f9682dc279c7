/*
 * Receipt row whose type is fixed at construction; the controller uses it for single and spaced
 * double dividers.
 */
package app.livingroom;

public final class DividerRow implements ReceiptRow {
    public final RowType rowType;

    public DividerRow(RowType rowType) {
        this.rowType = rowType;
    }

    @Override
    public final RowType getRowType() {
        return this.rowType;
    }
}
