/*
 * Lists the four kinds of contact-info form field: email, name, phone number and simple.
 */
package app.livingroom;

public enum ContactInfoFieldType {
    EMAIL,
    NAME,
    PHONE_NUMBER,
    SIMPLE
}
