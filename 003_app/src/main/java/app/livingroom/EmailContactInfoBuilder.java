package app.livingroom;

/**
 * Collects a stored email contact before EmailContactInfo fixes it.
 */
public class EmailContactInfoBuilder {
    public String id;
    public String displayValue;
    public boolean verified;
}
