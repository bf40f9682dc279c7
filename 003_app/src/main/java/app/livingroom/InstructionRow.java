/*
 * Receipt row carrying an untyped instruction value and always typed ADDITIONAL_INSTRUCTION.
 */
package app.livingroom;

public final class InstructionRow implements ReceiptRow {
    public final Object value;

    public InstructionRow(Object value) {
        this.value = value;
    }

    @Override
    public final RowType getRowType() {
        return RowType.ADDITIONAL_INSTRUCTION;
    }
}
