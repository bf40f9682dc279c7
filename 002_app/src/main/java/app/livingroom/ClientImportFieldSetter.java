package app.livingroom;

/**
 * Sets one field of a client entered by hand, chosen by its key.
 */
public final class ClientImportFieldSetter {
    private ClientImportFieldSetter() {
    }

    public static void setField(Integer field, ClientImportInputBuilder builder, String value) {
        if (field == VisibilityState2.FIRST_NAME) {
            builder.firstName = value;
        } else if (field == VisibilityState2.LAST_NAME) {
            builder.lastName = value;
        } else if (field == VisibilityState2.PHONE_NUMBER) {
            builder.phoneNumber = value;
        } else if (field == VisibilityState2.CONTACT_ID) {
            builder.contactId = value;
        }
    }
}
