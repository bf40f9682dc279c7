package app.livingroom;

/**
 * The kind of entity a search query is scoped to. Parcels carry it by name.
 */
public enum SearchModifierType {
    USER,
    PAGE,
    GROUP,
    EVENT,
    MARKETPLACE
}
