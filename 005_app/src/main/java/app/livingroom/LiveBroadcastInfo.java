package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GraphQLTreeModel;

/**
 * What a live video's end screen shows of its broadcast: the texts of the attachment's style for
 * each end state, and the broadcast's media.
 */
public final class LiveBroadcastInfo {
    public final GraphQLTreeModel styleModel;
    public final GraphQLMedia media;

    public LiveBroadcastInfo(GraphQLTreeModel styleModel, GraphQLMedia media) {
        this.styleModel = styleModel;
        this.media = media;
    }
}
