package app.livingroom;

/** What a scoped search is scoped to: a page or other entity, or a person's profile. */
public enum SearchScopeType {
    ENTITY,
    PROFILE
}
