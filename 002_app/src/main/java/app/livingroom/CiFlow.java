package app.livingroom;

/** Which contact-importer flow a screen was opened from; value is the name that logging sends. */
public enum CiFlow {
    UNKNOWN("unknown"),
    INVITE("invite"),
    NEW_ACCOUNT_NUX("new_account_nux"),
    FRIENDS_CENTER("friends_center"),
    CCU_INTERSTITIAL_NUX("ccu_interstitial_nux");

    public final String value;

    CiFlow(String value) {
        this.value = value;
    }
}
