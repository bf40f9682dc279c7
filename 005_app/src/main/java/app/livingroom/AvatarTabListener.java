package app.livingroom;

/** Told which tab of the avatar editor was picked. */
public interface AvatarTabListener {
    void onTabSelected(AvatarTabEvent event);
}
