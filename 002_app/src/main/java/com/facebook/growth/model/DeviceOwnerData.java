package com.facebook.growth.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device knows about its owner: the email addresses and phone numbers of the owner's
 * profile, offered when a contact point is typed.
 */
public final class DeviceOwnerData {
    public final List<String> emails = new ArrayList<>();
    public final List<String> phoneNumbers = new ArrayList<>();

    public final synchronized void addEmail(String email) {
        if (email != null && !this.emails.contains(email)) {
            this.emails.add(email);
        }
    }

    public final synchronized void addPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !this.phoneNumbers.contains(phoneNumber)) {
            this.phoneNumbers.add(phoneNumber);
        }
    }
}
