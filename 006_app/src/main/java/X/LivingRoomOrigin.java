package X;

/** Where a watch party was started from; DEFAULT when the composer names no origin. */
public enum LivingRoomOrigin {
    DEFAULT,
    COMPOSER,
    PAGE,
    GROUP
}
