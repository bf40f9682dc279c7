package app.livingroom;

/**
 * The modern display of an XMA text message, kept among the message's extensions under
 * ModernXmaDisplayDataKey: the text shown in place of the raw message text.
 */
public final class ModernXmaDisplayData {
    public final String displayText;

    public ModernXmaDisplayData(String displayText) {
        this.displayText = displayText;
    }
}
