package app.livingroom;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;

/** Reads the parts of a suggestion edge that its cards and logging need. */
public final class ProfileHelper {
    // The edge's tracking node has no key in any query of the app, so it stands under one of its own.
    private static final int TRACKING_KEY = "tracking".hashCode();

    private ProfileHelper() {
    }

    /** The node the edge's impressions and clicks are tracked with; null without one. */
    public static GQLTypeModelWTreeShape1S0000000 getTrackingModel(Object edge) {
        return edge instanceof BaseModelWithTree ? (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree) edge).getTree2(TRACKING_KEY, GQLTypeModelWTreeShape1S0000000.class, 0, TRACKING_KEY) : null;
    }

    /** The person a people-you-may-know edge suggests, read as a profile; null without one. */
    public static GraphQLProfile getProfile(Object edge) {
        GraphQLUser user = edge instanceof GQLTypeModelWTreeShape1S0100000 ? ((GQLTypeModelWTreeShape1S0100000) edge).getUser(0) : null;
        return user == null ? null : ModelConverter.convert(user, GraphQLProfile.class, -857105319);
    }
}
