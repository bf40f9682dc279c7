package app.livingroom;

/** The keys under which the friend request prompt keeps its state. */
public final class FriendRequestPromptPrefs {
    public static final PrefKey ROOT = PrefKeys.ROOT.extend("friend_request_prompt/");
    /** When the prompt was last shown, in milliseconds since the epoch. */
    public static final PrefKey LAST_SHOWN = ROOT.extend("last_shown");

    private FriendRequestPromptPrefs() {
    }
}
