/*
 * Records where a targeting change came from. toString returns the label given to each constant
 * instead of the constant's name.
 */
package app.livingroom;

public enum TargetingSource {
    UserInteraction("user"),
    System("system"),
    Unknown(""),
    DEFAULT("default"),
    RESET("reset"),
    SWITCH("switch");

    private final String mText;

    private TargetingSource(String text) {
        this.mText = text;
    }

    @Override
    public final String toString() {
        return this.mText;
    }
}
