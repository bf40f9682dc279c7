package app.livingroom;

/**
 * The stored preferences of contacts importing and the friends center; each is a prefix that a
 * user id is added to.
 */
public final class ContactsPreferenceKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("contacts/");
    public static final PrefKey2 FIRST_VISIT_TIME = ROOT.extend("friends_center_first_visit_time/");
    public static final PrefKey2 LAST_VISIT_TIME = ROOT.extend("friends_center_last_visit_time/");
    public static final PrefKey2 VISIT_COUNT = ROOT.extend("friends_center_visit_count/");
    public static final PrefKey2 IMPORT_CONSENT_KEY = ROOT.extend("import_consent/");
    public static final PrefKey2 UPLOAD_CONSENT_KEY = ROOT.extend("upload_consent/");
    public static final PrefKey2 UPLOAD_ON_KEY_FACTORY = ROOT.extend("upload_on/");
    /** Set for a user once the contacts importing legal screen was shown to them. */
    public static final PrefKey2 configStore = ROOT.extend("ci_legal_nux_seen/");
}
