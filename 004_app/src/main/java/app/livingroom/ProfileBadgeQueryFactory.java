package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The profile a pass is made on as the pass mutation's answer is expected to read: the profile's
 * id and the tab it was passed on.
 */
public final class ProfileBadgeQueryFactory {
    private static final int TYPE_TAG = "GemstonePassProfileResponse".hashCode();

    private ProfileBadgeQueryFactory() {
    }

    public static GSTModelShape1S0000000 create(GraphQLServiceFactory factory, String profileId, String tab) {
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("GemstonePassProfileResponse", GSMBuilderShape0S0000000.class, TYPE_TAG);
        builder.setString("id", profileId);
        builder.setString("tab", tab);
        return (GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, TYPE_TAG);
    }
}
