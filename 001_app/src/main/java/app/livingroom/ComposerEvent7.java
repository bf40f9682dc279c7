package app.livingroom;

/** A change of the composer's state that is logged; logged by its value. */
public enum ComposerEvent7 {
    ENTER_TAGGING_MODE("enter_tagging_mode");

    public final String mValue;

    ComposerEvent7(String value) {
        this.mValue = value;
    }
}
