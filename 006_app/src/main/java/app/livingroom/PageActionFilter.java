/*
 * Keeps enabled action types in an EnumSet that starts empty, so every type reports disabled until
 * enable adds it; adding a type twice changes nothing.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

import java.util.EnumSet;
import java.util.Set;

/** The page actions a page screen offers. */
public final class PageActionFilter {
    private final Set<GraphQLPageActionType> enabled = EnumSet.noneOf(GraphQLPageActionType.class);

    public final void enable(GraphQLPageActionType actionType) {
        this.enabled.add(actionType);
    }

    public final boolean isEnabled(GraphQLPageActionType actionType) {
        return this.enabled.contains(actionType);
    }
}
