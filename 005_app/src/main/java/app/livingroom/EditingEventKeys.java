/*
 * Maps an integer state to the analytics key name for editing events; states 1, 2 and 3 have their
 * own keys and any other value gives "asset_id".
 */
package app.livingroom;

public final class EditingEventKeys {
    public static final String keyFor(Integer state) {
        switch (state) {
            case 1:
                return "external_session_id";
            case 2:
                return "source";
            case 3:
                return ConstantStrings.$const$string(530);
            default:
                return "asset_id";
        }
    }
}
