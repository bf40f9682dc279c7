package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Turns the friend list typeahead query result into the list of matching friend list models. A
 * missing result, value or list gives an empty list.
 */
public final class TypeaheadResultsFunction implements Function {
    private static final int FRIEND_LISTS = "friend_lists".hashCode();
    private static final int NODES = "nodes".hashCode();

    @Override
    public final Object apply(Object obj) {
        GraphQLResultWrapper result = (GraphQLResultWrapper) obj;
        if (result == null || result.value == null) {
            return ImmutableList.of();
        }
        GSTModelShape1S0000000 friendLists = ((GraphQLModel) result.value).getModel(FRIEND_LISTS, GSTModelShape1S0000000.class, FRIEND_LISTS);
        if (friendLists == null) {
            return ImmutableList.of();
        }
        ImmutableList nodes = friendLists.getModelList(NODES, GSTModelShape1S0000000.class, NODES);
        return nodes == null ? ImmutableList.of() : nodes;
    }
}
