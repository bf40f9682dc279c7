package app.livingroom;

/**
 * Which app a share is handed to; logged by its value.
 */
public enum ShareIntentType {
    SHARE_TO_WHATSAPP("share_to_whatsapp");

    public final String mValue;

    ShareIntentType(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return this.mValue;
    }
}
