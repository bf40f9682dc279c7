package app.livingroom;

/**
 * The kind of account a GraphQL type name stands for: a user, a page, an Instagram user or a
 * parent-approved (managed) account; null for any other name.
 */
public final class IdentityTypeResolver {
    private IdentityTypeResolver() {
    }

    public static Integer fromTypeName(String typeName) {
        if ("User".equals(typeName)) {
            return VisibilityState2.USER;
        }
        if ("Page".equals(typeName)) {
            return VisibilityState2.PAGE;
        }
        if ("InstagramUser".equals(typeName)) {
            return VisibilityState2.INSTAGRAM_USER;
        }
        if (ContactProfileType.PARENT_APPROVED_USER.mGraphQlParamValue.equals(typeName)) {
            return VisibilityState2.MANAGED_ACCOUNT;
        }
        return null;
    }
}
