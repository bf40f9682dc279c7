package app.livingroom;

import java.util.Set;

/** The ids of the views a layout check looks at. */
public final class ViewIdWhitelist {
    public final Set<Integer> viewIds;

    public ViewIdWhitelist(Set<Integer> viewIds) {
        this.viewIds = viewIds;
    }
}
