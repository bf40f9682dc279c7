package app.livingroom;

/**
 * A customer picked from the page's customer search: the contact id the appointment is booked for,
 * and the name shown.
 */
public final class CustomerSelection {
    public final String contactId;
    public final String name;

    public CustomerSelection(String contactId, String name) {
        this.contactId = contactId;
        this.name = name;
    }

    public final String getValue() {
        return this.contactId;
    }
}
