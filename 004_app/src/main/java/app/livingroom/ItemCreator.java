package app.livingroom;

/** The person who made a context sheet item: name and profile picture. */
public final class ItemCreator {
    private final String name;
    private final CreatorProfilePicture profilePicture;

    public ItemCreator(String name, CreatorProfilePicture profilePicture) {
        this.name = name;
        this.profilePicture = profilePicture;
    }

    public String getName() {
        return name;
    }

    public CreatorProfilePicture getProfilePicture() {
        return profilePicture;
    }
}
