package app.livingroom;

/**
 * Asks for the album creator of a group: the group's id (a decimal number) and name.
 */
public final class AlbumCreatorLaunchInput implements Event {
    public final String groupId;
    public final String groupName;

    public AlbumCreatorLaunchInput(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }
}
