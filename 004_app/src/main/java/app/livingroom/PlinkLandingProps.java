package app.livingroom;

/** The props of a groups discover landing page: the link it was opened from. */
public final class PlinkLandingProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String plinkUrl;

    public PlinkLandingProps() {
        super("GroupsTabDiscoverPlinkLandingProps");
    }
}
