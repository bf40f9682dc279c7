/*
 * Guest kinds that drive the row's button, subtitle and placeholder thumbnail choices.
 */
package app.livingroom;

public enum GuestUserType {
    USER,
    PAGE,
    EMAIL_USER,
    EMAIL_SYNTHETIC,
    SMS_USER,
    SMS_SYNTHETIC
}
