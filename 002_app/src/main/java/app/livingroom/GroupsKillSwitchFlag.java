package app.livingroom;

/** The group chat room null state's kill switch, read once per process; null until read. */
public final class GroupsKillSwitchFlag {
    public static Boolean cachedValue = null;

    private GroupsKillSwitchFlag() {
    }
}
