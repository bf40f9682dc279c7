/*
 * Lists three form styles; their ordinals follow NAME, EMAIL, PHONE_NUMBER.
 */
package app.livingroom;

public enum ContactInfoFormStyle {
    NAME,
    EMAIL,
    PHONE_NUMBER
}
