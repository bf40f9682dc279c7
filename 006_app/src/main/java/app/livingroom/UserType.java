/*
 * Account types with the strings logged as logged_in_user_type. WHATSAPP's string comes from a
 * string-table lookup when the enum initializes.
 */
package app.livingroom;

public enum UserType implements ValueEnum {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    WHATSAPP(StringConstants5.getString(315)),
    UNKNOWN("unknown");
    
    public String mValue;

    private UserType(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
