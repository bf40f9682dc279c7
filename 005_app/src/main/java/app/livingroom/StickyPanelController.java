package app.livingroom;

/**
 * The bottom sheet a panel sticks to the bottom of the screen in, and the heights it rests at:
 * hidden, the whole screen, or wrapped around its content.
 */
public final class StickyPanelController {
    public static final AnchorPosition ANCHOR_FIRST = AnchorTop.HIDDEN_ANCHOR;
    public static final AnchorPosition ANCHOR_SECOND = SheetAnchor.FULL.mAnchor;
    public static final AnchorPosition ANCHOR_THIRD = DialogAnimation.WRAPPED_ANCHOR;

    public final BottomSheetLayout sheet;

    public StickyPanelController(BottomSheetLayout sheet) {
        this.sheet = sheet;
    }
}
