package app.livingroom;

/**
 * The kind of input a payments form field takes.
 */
public enum FormFieldType {
    TEXT,
    NUMBER,
    PHONE,
    EMAIL,
    PRICE,
    TYPEAHEAD;

    /** The type named by the server, ignoring case; an unknown or missing name is TEXT. */
    public static FormFieldType fromString(String name) {
        for (FormFieldType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return TEXT;
    }
}
