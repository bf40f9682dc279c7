package app.livingroom;

/**
 * The member picker nudge's preference: whether its tooltip was shown once.
 */
public final class NudgePrefs {
    public static final PrefKey2 NUDGE_SHOWN_PREF = PrefKeyFactory.ROOT.extend("member_picker/nudge_shown");
}
