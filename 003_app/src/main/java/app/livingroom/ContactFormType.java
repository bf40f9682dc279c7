package app.livingroom;

/**
 * What a contact form field holds, which decides how it is checked and formatted.
 */
public enum ContactFormType {
    SIMPLE,
    NAME,
    EMAIL,
    PHONE_NUMBER
}
