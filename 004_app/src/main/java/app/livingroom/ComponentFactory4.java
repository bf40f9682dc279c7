package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Builds the component a data-backed list view shows: from the fetched response, or from an
 * empty response while there is none yet.
 */
public interface ComponentFactory4 {
    Component buildSection(ComponentContext componentContext, Object response);

    Component buildSectionDefault(ComponentContext componentContext);
}
