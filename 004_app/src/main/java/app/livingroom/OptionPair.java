/*
 * Value pair of a row choice and a column choice. Because equality and hash use both fields, it
 * can be used as a set element or map key.
 */
package app.livingroom;

/** A row choice and a column choice of a grid question, picked together. */
public final class OptionPair {
    public final ChoiceModel row;
    public final ChoiceModel column;

    public OptionPair(ChoiceModel row, ChoiceModel column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OptionPair)) {
            return false;
        }
        OptionPair other = (OptionPair) o;
        // Objects.equals lets either choice be null, and two pairs whose fields are both null are
        // equal.
        return java.util.Objects.equals(this.row, other.row) && java.util.Objects.equals(this.column, other.column);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.row, this.column);
    }
}
