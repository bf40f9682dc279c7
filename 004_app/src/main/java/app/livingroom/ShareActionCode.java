package app.livingroom;

/**
 * Names the share sheet's actions by their codes, as the sheet remembers its last-used action
 * (ReshareSharedPrefs): one fixed name per code.
 */
public final class ShareActionCode {
    private ShareActionCode() {
    }

    public static String getActionName(int code) {
        return "share_action_" + code;
    }
}
