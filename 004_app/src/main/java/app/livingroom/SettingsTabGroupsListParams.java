package app.livingroom;

/** The props of the groups tab settings' group list, which has none of its own. */
public final class SettingsTabGroupsListParams extends DataFetchProps {
    public SettingsTabGroupsListParams() {
        super("GroupsTabSettingsTabGroupsListProps");
    }
}
