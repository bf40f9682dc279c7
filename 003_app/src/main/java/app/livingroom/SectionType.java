package app.livingroom;

/**
 * The sections of the payments contact and share screens.
 */
public enum SectionType {
    CONTACT_EMAIL,
    CONTACT_PHONE_NUMBER,
    SHARETO
}
