package app.livingroom;

/**
 * The id of the app a mask effect shares its captures to.
 */
public final class MaskStringHolder {
    public final String value;

    public MaskStringHolder(String value) {
        this.value = value;
    }
}
