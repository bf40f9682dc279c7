package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.AudienceControlData;

/** Builds the audience owner of a story bucket from the node of its owner. */
public final class AudienceControlDataFactory {
    private AudienceControlDataFactory() {
    }

    /** Every kind of post reads the same owner fields. */
    public static AudienceControlData create(GSTModelShape1S0000000 owner, GraphQLCameraPostTypesEnum postType) {
        return new AudienceControlData(owner.getStringValue(1615086568), owner.getStringValue(3355), owner.getStringValue(3373707),
                owner.getStringValue(1782139041), owner.getStringValue(178029014), owner.getStringValue(178029017));
    }
}
