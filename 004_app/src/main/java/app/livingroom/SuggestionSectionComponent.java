package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Adds no behaviour of its own; it only passes the context to SectionBase.
 */
public final class SuggestionSectionComponent extends SectionBase {
    public SuggestionSectionComponent(ComponentContext componentContext) {
        super(componentContext);
    }
}
