package app.livingroom;

/**
 * The section of the contact info screen that a row edits.
 */
public enum ContactInfoSectionType {
    CONTACT_EMAIL,
    CONTACT_PHONE_NUMBER
}
