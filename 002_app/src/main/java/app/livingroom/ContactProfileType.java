package app.livingroom;

/** What a contact's profile is; mGraphQlParamValue is the type name the contacts query returns. */
public enum ContactProfileType {
    USER("User"),
    PAGE("Page"),
    PARENT_APPROVED_USER("ParentApprovedUser"),
    UNMATCHED("Unmatched");

    public final String mGraphQlParamValue;

    ContactProfileType(String graphQlParamValue) {
        this.mGraphQlParamValue = graphQlParamValue;
    }
}
