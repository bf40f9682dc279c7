package app.livingroom;

/** How the live video's interaction layer is laid out. */
public final class LayoutRules {
    private LayoutRules() {
    }

    /** The layer spans the whole width except beside a live video shown side by side outside a living room. */
    public static boolean isFullWidthLayout(boolean isLive, boolean isSideBySide, boolean isLivingRoom) {
        return !(isLive && isSideBySide) || isLivingRoom;
    }
}
