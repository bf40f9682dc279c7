package app.livingroom;

public final class TaggedUserBuilder {
    public long id;
    public String imageUrl;
    public String name;
    /** The name the composer shows in short, such as the first name. */
    public String shortName;

    public TaggedUserBuilder(long id) {
        this.id = id;
    }
}
