package app.livingroom;

/** The kinds of stored payment methods; the server names each by its constant's name. */
public enum PaymentMethodType implements PaymentMethodKind {
    ALT_PAY,
    CREDIT_CARD,
    UNKNOWN;

    /** The type's name as the server takes it. */
    public final String mValue = name();

    /** The server's name of a payment method or option type. */
    public static String toTypeName(Object type) {
        return type instanceof Enum ? ((Enum) type).name() : String.valueOf(type);
    }

    public static String toValue(Object type) {
        return toTypeName(type);
    }
}
