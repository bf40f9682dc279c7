package app.livingroom;

/**
 * The steps of confirming an account's contact point: a phone number or email acquired, one
 * changed for the other, and the automatic confirmation of all of them finished.
 */
public enum ConfirmationStep {
    PHONE_ACQUIRED,
    EMAIL_ACQUIRED,
    UPDATE_PHONE,
    UPDATE_EMAIL,
    AUTO_CONFIRM_FINISH
}
