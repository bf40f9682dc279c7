package app.livingroom;

/** A creator's profile picture: the address it loads from. */
public final class CreatorProfilePicture {
    private final String uri;

    public CreatorProfilePicture(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
