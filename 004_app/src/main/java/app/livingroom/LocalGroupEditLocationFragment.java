package app.livingroom;

/**
 * The location of a local group: the search goes through the local-group location typeahead,
 * which takes the text and the group as one input.
 */
public final class LocalGroupEditLocationFragment extends GroupEditLocationFragment {
    @Override
    public final String getAnalyticsName() {
        return "local_group_edit_location";
    }

    @Override
    protected final DataFetchProps buildSearchProps(String text) {
        LocalGroupEditLocationTypeaheadArgs args = new LocalGroupEditLocationTypeaheadArgs();
        args.groupId = this.groupId;
        args.query = text;
        return args;
    }
}
