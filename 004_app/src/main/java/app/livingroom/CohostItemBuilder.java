package app.livingroom;

/**
 * Fields of an EventCreationCohostItem, assigned directly by the caller before the item is built.
 */
public final class CohostItemBuilder {
    public String id;
    public String name;
    public String photoUri;
}
