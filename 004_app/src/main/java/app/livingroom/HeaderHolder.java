/*
 * Holds one SuggestionSectionComponent reference, fixed at construction.
 */
package app.livingroom;

public final class HeaderHolder {
    public final SuggestionSectionComponent component;

    public HeaderHolder(SuggestionSectionComponent component) {
        this.component = component;
    }
}
