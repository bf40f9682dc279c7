package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

/**
 * Tells which page actions this app can show and run: those whose type it knows.
 */
public final class PageActionSupport {
    private PageActionSupport() {
    }

    public static boolean isSupported(PageDataSource action) {
        return action != null && action.getActionType() != GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
