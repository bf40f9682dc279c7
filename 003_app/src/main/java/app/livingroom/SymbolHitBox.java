package app.livingroom;

/**
 * The tappable box of a map symbol in pixels, centred on the symbol's point and shifted by the
 * offsets.
 */
public final class SymbolHitBox {
    public final float width;
    public final float height;
    public final float offsetX;
    public final float offsetY;

    public SymbolHitBox(float width, float height, float offsetX, float offsetY) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
