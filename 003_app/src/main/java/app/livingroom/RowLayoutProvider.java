package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Builds what a data-fetch surface shows from the fetched response and the surface's own state, or
 * from the state alone while there is no response yet.
 */
public interface RowLayoutProvider {
    Component buildLayout(ComponentContext context, Object queryResult, Object state);

    Component buildLayoutFromState(ComponentContext context, Object state);
}
