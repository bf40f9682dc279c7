package app.livingroom;

import X.GmI;

/**
 * Adds no behaviour of its own; it only passes the context to SectionBase.
 */
public final class SuggestionSectionComponent extends SectionBase {
    public SuggestionSectionComponent(GmI componentContext) {
        super(componentContext);
    }
}
