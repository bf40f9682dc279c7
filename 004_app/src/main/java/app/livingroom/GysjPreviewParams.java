package app.livingroom;

/** The props of the groups-you-should-join preview: the query it is fetched with. */
public final class GysjPreviewParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String queryParam;

    public GysjPreviewParams() {
        super("GroupsTabGYSJPreviewProps");
    }
}
