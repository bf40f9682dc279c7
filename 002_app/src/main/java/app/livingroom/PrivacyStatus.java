package app.livingroom;

/** Where the composer's privacy data stands: still loading, a fixed audience, or one the user may pick. */
public enum PrivacyStatus {
    LOADING,
    FIXED,
    SELECTABLE
}
