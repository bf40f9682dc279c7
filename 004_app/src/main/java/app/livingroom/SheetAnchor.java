/*
 * Names the anchor positions used by sheets: hidden, wrapped, and five FractionAnchor values from
 * 0.16 up to 1.0.
 */
package app.livingroom;

public enum SheetAnchor {
    HIDDEN(AnchorTop.HIDDEN_ANCHOR),
    PEAKING(new FractionAnchor(0.16f)),
    FORTY(new FractionAnchor(0.4f)),
    HALF(new FractionAnchor(0.5f)),
    GOLDEN(new FractionAnchor(0.61f)),
    FULL(new FractionAnchor(1.0f)),
    WRAPPED(DialogAnimation.WRAPPED_ANCHOR);
    
    public final AnchorPosition mAnchor;

    private SheetAnchor(AnchorPosition anchorPosition) {
        this.mAnchor = anchorPosition;
    }
}
