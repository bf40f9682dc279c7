package app.livingroom;

/** The props of the groups-you-manage list, which has none of its own. */
public final class GroupsYouManageParams extends DataFetchProps {
    public GroupsYouManageParams() {
        super("GroupsTabGroupsYouManageProps");
    }
}
