/*
 * Builds the creative for a plain post promotion from a query result: createCreativeModel takes
 * the message, the page image and the object id, and sets the call-to-action type to NONE. The
 * constructor passes its services to BoostedComponentCreator and keeps a logger from the injector.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

public final class FetchPromotionMethod extends BoostedComponentCreator {
    public final AdInterfacesLogger logger;

    public FetchPromotionMethod(
            InjectorContext injector,
            GraphServiceClient groovyService,
            ExecutorService executorService,
            BoostModelUtil boostModelUtil,
            ErrorReporter errorReporter
    ) {
        super(groovyService, executorService, boostModelUtil, errorReporter);
        this.logger = AdInterfacesLogger.getInstance(injector);
    }

    /**
     * Returns null only when no message edge is found on either path; every other missing value
     * throws. Preconditions.checkNotNull throws NullPointerException for a null query model,
     * message, image URL or object id, so a page without an image, or no page at all, fails
     * instead of returning null.
     */
    public static CreativeAdModel createCreativeModel(
        GSTModelShape1S0000000 fB4AppDetailsQueryModel
    ) {
        String imageUrl = null;
        CreativeAdModel creativeAdModel = null;
        Preconditions.checkNotNull(fB4AppDetailsQueryModel);
        GSTModelShape1S0000000 privacyScope = fB4AppDetailsQueryModel.A8R(266);
        GSTModelShape1S0000000 scopeDetails;
        Object messageEdge;

        // Prefer the message from the scope details, else fall back to the top-level one.
        if (privacyScope == null || (scopeDetails = privacyScope.A8R(1123)) == null
                || (messageEdge = scopeDetails.A8h(61)) == null) {
            messageEdge = fB4AppDetailsQueryModel.A8h(175);
            if (messageEdge == null) {
                return creativeAdModel;
            }
        }

        // Example: with no privacy scope but a top-level message edge, the message comes from that
        // edge and the creative is still built.
        String message = GSTModelShape1S0000000.A3G(messageEdge);
        GSTModelShape1S0000000 page = fB4AppDetailsQueryModel.A8R(20);
        if (page != null) {
            imageUrl = page.A8i(508);
        }
        Preconditions.checkNotNull(message);
        Preconditions.checkNotNull(imageUrl);
        CreativeAdBuilder builder = new CreativeAdBuilder();
        String objectId = fB4AppDetailsQueryModel.A8i(231);
        Preconditions.checkNotNull(objectId);
        builder.objectId = objectId;
        builder.message = message;
        builder.imageUrl = imageUrl;
        builder.callToActionType = GraphQLCallToActionType.NONE;
        creativeAdModel = new CreativeAdModel(builder);
        return creativeAdModel;
    }
}
