package app.livingroom;

/**
 * Where a shift request is passed and remembered: the intent extra that carries the model, and the
 * preference that keeps the last position asked for.
 */
public final class ShiftRequestKeys {
    public static final String MODEL_EXTRA = "shift_request_creation_model";
    public static final PrefKey2 POSITION_PREF_KEY = PrefKeyFactory.ROOT.extend("shift_request/position");

    private ShiftRequestKeys() {
    }
}
