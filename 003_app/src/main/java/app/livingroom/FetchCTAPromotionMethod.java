/*
 * Builds the creative for a call-to-action promotion from a query result: createCreativeModel
 * reads the promoted object and its call to action and fills a CreativeAdBuilder. The constructor
 * passes its services to the shared fetch base class and keeps a logger and a locale provider from
 * the injector.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchCTAPromotionMethod extends FetchBoostedComponentDataMethod {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchCTAPromotionMethod";
    public final AdInterfacesLogger logger;
    public final LocaleProvider storyStore;

    public FetchCTAPromotionMethod(InjectorContext injector, GraphServiceClient graphServiceClient, BackgroundTaskManager taskManager, ErrorReporter errorReporter, BoostModelUtil boostModelUtil, PerfLoggerProvider perfLoggerProvider) {
        super(graphServiceClient, errorReporter, taskManager, boostModelUtil, perfLoggerProvider);
        logger = AdInterfacesLogger.getInstance(injector);
        storyStore = LocaleProvider.getInstance(injector);
        MobileConfigProvider.getInstance(injector);
        ExperimentsHolder.getInstance(injector);
    }

    /**
     * Returns null when the promoted object has no call to action. The promoted object itself must
     * be present, because it is read without a check. Example: for LEARN_MORE, link and
     * callToActionLink hold the same value, while for CALL_NOW they can differ.
     */
    public static CreativeAdModel createCreativeModel(GSTModelShape1S0000000 fB4AppDetailsQueryModel) {
        String name = null;
        CreativeAdModel creativeAdModel = null;
        GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
        GSTModelShape1S0000000 callToAction = promotedObject.A8R(1056);
        if (callToAction != null) {
            // The default message is computed only once a call to action is known to exist.
            String defaultMessage = CreativeSpecHelper.getDefaultMessage(fB4AppDetailsQueryModel);
            GraphQLCallToActionType ctaType = callToAction.A4g();
            // For CALL_NOW the link is the promoted object's field, and otherwise it is the call to
            // action's own link. callToActionLink always takes the latter.
            String link = ctaType == GraphQLCallToActionType.CALL_NOW ? promotedObject.A8i(539) : callToAction.A8i(139);
            GSTModelShape1S0000000 page = promotedObject.A8R(20);
            // With no page, the image URL is null.
            String imageUrl = page != null ? page.A8i(508) : name;
            CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
            creativeAdBuilder.objectId = promotedObject.A8i(231);
            creativeAdBuilder.title = promotedObject.A8i(310);
            creativeAdBuilder.imageUrl = imageUrl;
            creativeAdBuilder.link = link;
            creativeAdBuilder.message = defaultMessage;
            creativeAdBuilder.callToActionType = ctaType;
            creativeAdBuilder.callToActionLink = callToAction.A8i(139);
            creativeAdModel = new CreativeAdModel(creativeAdBuilder);
        }
        return creativeAdModel;
    }
}
