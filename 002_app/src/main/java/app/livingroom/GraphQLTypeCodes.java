package app.livingroom;

/**
 * The type code of a GraphQL type name, as a tree made from a named type carries it (TreeJNI keeps
 * the name's hash as its tag).
 */
public final class GraphQLTypeCodes {
    private GraphQLTypeCodes() {
    }

    public static int typeCodeForGraphQLType(String typeName) {
        return typeName == null ? 0 : typeName.hashCode();
    }
}
