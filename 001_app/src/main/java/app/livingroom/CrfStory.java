package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphservice.interfaces.Tree;

/**
 * A pool item that came from a network page of a client-ranked feed: it keeps the edge the
 * network returned, whose fields (such as the story's category) decide whether it is stored.
 */
public final class CrfStory extends FeedItemModel {
    public final Tree edge;

    public CrfStory(Tree edge, FeedUnit feedUnit, String id, String dataModelKey, String productId) {
        super(id, feedUnit, dataModelKey);
        this.edge = edge;
        this.source = productId;
        this.visibilityState = VisibilityState2.UNSEEN;
    }

    public final Tree getModel() {
        return this.edge;
    }
}
