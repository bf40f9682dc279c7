package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/** The route props of a page's transparency screen: the page and the tab it opens on. */
public final class TransparencyRouteData extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tabName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    public TransparencyRouteData() {
        super("PagesTransparencyViewProps");
    }

    public static TransparencyRouteDataBuilder builder(ComponentContext2 context) {
        TransparencyRouteData props = new TransparencyRouteData();
        props.context = context;
        return new TransparencyRouteDataBuilder(props);
    }

    /** The query of the page's transparency view. */
    @Override
    public final FetchPolicyBuilder createQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(702);
        query.putStringArgument(this.pageId, 79);
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.DEFAULT);
    }
}
