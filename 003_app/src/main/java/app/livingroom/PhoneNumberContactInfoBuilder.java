package app.livingroom;

/**
 * Collects a stored phone number contact before PhoneNumberContactInfo fixes it.
 */
public class PhoneNumberContactInfoBuilder {
    public String id;
    public String displayValue;
    public String rawValue;
    public boolean verified;
}
