package app.livingroom;

/** A typeahead token that can show a picture. */
public interface TypeaheadToken {
    /** The picture's URL; null or empty when the token has none. */
    String getImageUrl();
}
