package app.livingroom;

/**
 * The fields of a client entered by hand, set one by one before ClientImportManualInputData is
 * built from them.
 */
public final class ClientImportInputBuilder {
    public String firstName;
    public String lastName;
    public String countryCode;
    public String phoneNumber;
    public String contactId;
    public boolean isEditable;
}
