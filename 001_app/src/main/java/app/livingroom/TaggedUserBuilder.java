package app.livingroom;

public final class TaggedUserBuilder {
    public long id;
    public String imageUrl;
    public String name;

    public TaggedUserBuilder(long id) {
        this.id = id;
    }
}
