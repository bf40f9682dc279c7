package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;

/**
 * What a live video's end screen shows of its broadcast: the texts of the attachment's style for
 * each end state, and the broadcast's media.
 */
public final class LiveBroadcastInfo {
    public final GraphQLTreeModel styleModel;
    public final GraphQLMedia media;
    public final GQLTypeModelWTreeShape1S0000000 broadcastModel;

    public LiveBroadcastInfo(GraphQLTreeModel styleModel, GraphQLMedia media) {
        this.styleModel = styleModel;
        this.media = media;
        this.broadcastModel = null;
    }

    /** A scheduled broadcast: its broadcast model, whose times and offsets open its playable window. */
    public LiveBroadcastInfo(GQLTypeModelWTreeShape1S0000000 broadcastModel, GraphQLMedia media) {
        this.styleModel = null;
        this.media = media;
        this.broadcastModel = broadcastModel;
    }
}
