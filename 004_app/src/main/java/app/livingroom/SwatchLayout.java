package app.livingroom;

/** How the text tool's swatches are spaced across the room they have. */
public final class SwatchLayout {
    private SwatchLayout() {
    }

    /**
     * The room between swatches: when all count swatches fit with the given spacing, the width is
     * shared out evenly among them; otherwise the given spacing, and the list scrolls.
     */
    public static int computeSpacing(int availableWidth, int swatchSize, int spacing, int count) {
        if (count <= 0 || count * (swatchSize + spacing) > availableWidth) {
            return spacing;
        }
        return (availableWidth - count * swatchSize) / count;
    }
}
