package app.livingroom;

/**
 * What the deeplink check decides about an incoming intent; compared by identity.
 */
public final class IntentVerdict {
    public static final Integer ALLOWED = new Integer(0);
    public static final Integer REPORTED = new Integer(1);
    public static final Integer BLOCKED = new Integer(2);

    private IntentVerdict() {
    }
}
