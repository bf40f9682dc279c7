package app.livingroom;

/** Collects the viewer's id, name and profile picture URL for a ShowStatus. */
public final class ShowStatusBuilder {
    public String id;
    public String name;
    public String profilePictureUrl;
}
