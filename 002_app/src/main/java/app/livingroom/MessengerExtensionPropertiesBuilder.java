package app.livingroom;

/**
 * Mutable input for MessengerExtensionProperties; unset values stay null.
 */
public final class MessengerExtensionPropertiesBuilder {
    public String value;
    public String nestedFirstValue;
    public String nestedSecondValue;
}
