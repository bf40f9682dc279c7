/*
 * Receipt row wrapping an optional extension row, with title and description taken from a builder.
 */
package app.livingroom;

public final class ReceiptComponentRow implements ReceiptRow {
    public final String description;
    public final ComponentRowBase row;
    public final String title;

    public ReceiptComponentRow(ComponentRowBuilder componentRowBuilder) {
        this.row = componentRowBuilder.row;
        this.title = componentRowBuilder.title;
        this.description = componentRowBuilder.description;
    }

    @Override
    public final RowType getRowType() {
        // A null row gives NO_EXTENSION_COMPONENT; otherwise the wrapped row's concrete class
        // decides the type.
        return this.row == null ? RowType.NO_EXTENSION_COMPONENT : this.row.getRowType();
    }
}
