/*
 * The card form fields that CardFieldsProvider can select for an id.
 */
package app.livingroom;

public enum CardField {

    EXPIRATION_DATE_FIELD,
    SECURITY_CODE_FIELD,
    BILLING_ZIP_FIELD;
}
