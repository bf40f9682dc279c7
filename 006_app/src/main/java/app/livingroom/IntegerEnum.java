package app.livingroom;

/** Integer keys and values named by the profile code: relation types and search query modifier keys. */
public final class IntegerEnum {
    /** No relation between the viewer and the profile. */
    public static final Integer NONE = 0;
    /** The key of a search query's tab modifier. */
    public static final Integer TAB_MODIFIER = 1;
    /** The key of a search query's profile modifier. */
    public static final Integer PROFILE_MODIFIER = 2;

    private IntegerEnum() {
    }
}
