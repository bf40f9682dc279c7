package app.livingroom;

/** Collects the key of an avatar (a UserKey or a PicSquare) and what kind of key it is. */
public final class UserKeyParamsBuilder {
    public ShareTargetType keyType = ShareTargetType.USER_KEY;
    public Object key;
    public PaymentStatus status = PaymentStatus.NONE;
}
