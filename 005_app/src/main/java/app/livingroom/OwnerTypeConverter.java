package app.livingroom;

/**
 * The kind of the page or person hosting a game, from its GraphQL type name: 1 for a page, 2 for a
 * user, 0 for anything else.
 */
public final class OwnerTypeConverter {
    private OwnerTypeConverter() {
    }

    public static Integer convert(String typeName) {
        if ("Page".equals(typeName)) {
            return IntegerConstants.ONE;
        }
        if ("User".equals(typeName)) {
            return IntegerConstants.TWO;
        }
        return IntegerConstants.ZERO;
    }
}
