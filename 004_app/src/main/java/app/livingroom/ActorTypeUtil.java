package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Reads what an engager of a story did (COMMENT, SHARE, PAGE_LIKE, ...). */
public final class ActorTypeUtil {
    private ActorTypeUtil() {
    }

    /** The engager's engagement type name (engagement_type), or null. */
    public static String getTypeName(GQLTypeModelWTreeShape1S0000000 engager) {
        return engager.getStringValue(1311588154);
    }

    /** 0 for a named type, which callers check against the types they take; 1 for none. */
    public static int getTypeCode(String typeName) {
        return typeName == null ? 1 : 0;
    }
}
