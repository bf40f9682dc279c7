package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape;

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
    protected final String searchKey() {
        return "UpdateLocalGroupEditLocationTypeahead";
    }

    @Override
    protected final Object buildSearchRequest(String text) {
        GQLCallInputCInputShape1S0000000 locationInput = new GQLCallInputCInputShape1S0000000(136);
        locationInput.setStringValue(text, 109);
        locationInput.setStringValue(this.groupId, 58);
        GQSQStringShape query = new GQSQStringShape(444);
        query.putInputArgument(locationInput, 3);
        query.putIntArgument(4, 57);
        query.putIntArgument(4, 56);
        query.putIntArgument(4, 58);
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
