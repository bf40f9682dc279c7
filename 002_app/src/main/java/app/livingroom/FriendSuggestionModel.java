package app.livingroom;

/**
 * A person the friends center offers an action on. active is cleared while a friendship change
 * sent from the row is on its way, so the row's buttons wait, and set again if it fails.
 */
public class FriendSuggestionModel extends FriendModel {
    public boolean active;

    public FriendSuggestionModel(FriendItemBuilder builder) {
        super(builder);
        this.active = builder.active;
    }
}
