package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageU2OPendingPageStatusEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The data a page screen shows: the page's node, its pending-claim status and whether it is stale
 * (a newer fetch is on its way).
 */
public final class PageHeaderData {
    public final GSTModelShape1S0000000 page;
    public final GraphQLPageU2OPendingPageStatusEnum status;
    public boolean isStale;

    public PageHeaderData(GSTModelShape1S0000000 page, GraphQLPageU2OPendingPageStatusEnum status) {
        this.page = page;
        this.status = status;
    }

    /** The uri of the page's profile picture; null when it has none. */
    public String getProfilePicture() {
        return GSTModelShape1S0000000.readUri(GSTModelShape1S0000000.A2L(this.page));
    }
}
