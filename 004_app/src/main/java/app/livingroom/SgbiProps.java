package app.livingroom;

import java.util.ArrayList;

/** The props of the suggested groups by interest: where the page was opened from and the interest categories picked. */
public final class SgbiProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageSource;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList categoryIds;

    public SgbiProps() {
        super("GroupsSGBIProps");
    }

    public static SgbiPropsBuilder newBuilder(ComponentContext2 context) {
        return new SgbiPropsBuilder(new SgbiProps());
    }

    /** The query of the groups suggested for the picked interests. */
    @Override
    public final FetchPolicyBuilder createQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(com.facebook.graphservice.modelutil.GSTModelShape1S0000000.class, null, "GroupsSuggestedGroupsByInterestQuery");
        query.putVariable("page_source", this.pageSource);
        query.putVariable("category_ids", this.categoryIds);
        return FetchPolicyBuilder.create(query).setCachePolicy(CachePolicy4.NETWORK_ONLY);
    }
}
