package app.livingroom;

/** Supplies the suggestions of the share sheet's typeahead; made by the assisted provider factory. */
public interface TypeaheadProvider {
}
