package app.livingroom;

/**
 * Immutable text style (colour, bold flag, size) copied from a TextStyleBuilder and compared field
 * by field, so styles built separately with the same values are equal.
 */
public final class TextStyleConfig implements ViewRef {

    public final int color;
    public final boolean bold;
    public final int size;

    public TextStyleConfig(TextStyleBuilder textStyleBuilder) {
        this.color = textStyleBuilder.color;
        this.bold = textStyleBuilder.bold;
        this.size = textStyleBuilder.size;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other instanceof TextStyleConfig) {
            TextStyleConfig textStyleConfig = (TextStyleConfig) other;
            if (this.color != textStyleConfig.color || this.bold != textStyleConfig.bold || this.size != textStyleConfig.size) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Size is folded in last as result × 31 + size, so styles that differ only in size get
        // different hashes; for example, sizes 10 and 11 differ by exactly 1.
        return ((ArgumentChecks.combineBooleanHash(31 + this.color, this.bold) * 31) + this.size);
    }
}
