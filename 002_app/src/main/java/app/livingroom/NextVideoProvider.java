package app.livingroom;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a page of the videos that come next out of an up-next or channel connection. The video the
 * page was asked for is left out, so it does not come next after itself.
 */
public final class NextVideoProvider {
    public final PageResult fetch(String videoId, GSTModelShape1S0000000 connection) {
        final ImmutableList nodes = connection.A8g(301);
        final List items = new ArrayList();
        if (nodes != null) {
            for (Object node : nodes) {
                if (videoId == null || !(node instanceof GSTModelShape1S0000000) || !videoId.equals(((GSTModelShape1S0000000) node).getId())) {
                    items.add(node);
                }
            }
        }
        final Object pageInfo = connection.A8h(131);
        if (pageInfo == null) {
            return new PageResult(items, null, null, false, false);
        }
        return new PageResult(items, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
    }
}
