package app.livingroom;

/**
 * The event keys of a video editing session's flags, by their InstructionGlobalContext code.
 */
public final class EditingBooleanKeys {
    private EditingBooleanKeys() {
    }

    /** Any code other than the quality flag's is unknown. A null code throws on unboxing. */
    public static final String keyFor(Integer field) {
        switch (field) {
            case 4:
                return "is_high_quality";
            default:
                return "unknown_flag";
        }
    }
}
