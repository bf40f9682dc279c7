package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A page action (a tab or a button of a page) as the page queries return it; its type says which
 * action it is.
 */
public class PageDataSource extends GSTModelShape1S0000000 {
    /** The field holding the action type's name. */
    public static final int ACTION_TYPE_KEY = 1601966508;

    public PageDataSource(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public GraphQLPageActionType getActionType() {
        return (GraphQLPageActionType) EnumHelper.fromString(getStringField(ACTION_TYPE_KEY), GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The page's action bar: the button its text names; null when the page has none. */
    public GSTModelShape1S0000000 getActionBarModel() {
        return getTreeField("action_bar".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** The page this data is of; null when absent. */
    public GSTModelShape1S0000000 getPage() {
        return getTreeField("page".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** The action's title text node; null when it has none. */
    public GSTModelShape1S0000000 getTitleModel() {
        return getTreeField("title".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** The action's description text node; null when it has none. */
    public GSTModelShape1S0000000 getDescriptionModel() {
        return getTreeField("description".hashCode(), GSTModelShape1S0000000.class, 0);
    }
}
