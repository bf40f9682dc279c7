package com.facebook.user.model;

/**
 * A user phone number: as it is shown, and in its universal (international) form.
 */
public class UserPhoneNumber {
    public final String displayNumber;
    public final String universalNumber;

    public UserPhoneNumber(String displayNumber, String universalNumber) {
        this.displayNumber = displayNumber;
        this.universalNumber = universalNumber;
    }
}
