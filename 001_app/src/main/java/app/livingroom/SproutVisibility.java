package app.livingroom;

/** Which sprouts the composer offers. */
public final class SproutVisibility {
    private SproutVisibility() {
    }

    /** A sprout is offered while the composer's capability under its tracking key is on. */
    public static boolean isVisible(SproutItem item, IntegerFlagChecker capabilities) {
        return capabilities.isEnabled(item.getTrackingKey());
    }
}
