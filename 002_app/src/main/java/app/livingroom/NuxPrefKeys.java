package app.livingroom;

/**
 * The stored preferences of the new-account flow; each is a prefix that a user id is added to.
 */
public final class NuxPrefKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("nux/");
    public static final PrefKey2 COMPLETED = ROOT.extend("completed/");

    /** The flag set once the viewer with this id finished the flow; a null id gives the shared key. */
    public final PrefKey2 nuxCompletedKey(String userId) {
        return userId == null ? COMPLETED : COMPLETED.forUser(userId);
    }
}
