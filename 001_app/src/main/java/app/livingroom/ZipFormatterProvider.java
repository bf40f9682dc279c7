package app.livingroom;

/**
 * The simple shipping style's rules for the address form's state field: how long its text may be.
 */
public final class ZipFormatterProvider {
    /** The longest state, province or region name the form takes. */
    private static final int MAX_STATE_LENGTH = 50;

    public ZipFormatterProvider(InjectorContext injectorContext) {
    }

    public int getMaxLength() {
        return MAX_STATE_LENGTH;
    }
}
