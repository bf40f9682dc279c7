package app.livingroom;

/** Builds a GraphSearchQueryProfileModifier: set the fields, then pass the builder to its constructor. */
public class ProfileModifierBuilder {
    public String profilePictureUri;
    public String title;
    public String placeholder;
    /** What of the profile the search looks through, one of ProfileSearchScope's values. */
    public String scope;
}
