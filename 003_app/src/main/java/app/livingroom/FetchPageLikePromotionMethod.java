/*
 * Builds the creative for a page-like promotion from a query result. The constructor passes its
 * services to the shared fetch base class and keeps a logger, a locale provider and a
 * MobileConfigProvider instance held as pageLikeHelper. createPageLikeModel is static and uses
 * none of this state.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchPageLikePromotionMethod extends FetchBoostedComponentDataMethod {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchPageLikePromotionMethod";
    public final AdInterfacesLogger logger;
    public final LocaleProvider storyStore;
    public final GatekeeperStore pageLikeHelper;

    public FetchPageLikePromotionMethod(
        InjectorContext injector, GraphServiceClient graphServiceClient, BackgroundTaskManager taskManager,
        ErrorReporter errorReporter, BoostModelUtil boostModelUtil, PerfLoggerProvider perfLoggerProvider
    ) {
        super(graphServiceClient, errorReporter, taskManager, boostModelUtil, perfLoggerProvider);
        this.logger = AdInterfacesLogger.getInstance(injector);
        this.storyStore = LocaleProvider.getInstance(injector);
        this.pageLikeHelper = MobileConfigProvider.getInstance(injector);
    }

    /**
     * Returns null when there is no promoted object or it has no link. The image is null when
     * there is no page. The call to action is always LIKE_PAGE, and pageLikeEnabled is passed
     * through unchanged.
     */
    public static CreativeAdModel createPageLikeModel(GSTModelShape1S0000000 scopedSnapshotHolder, boolean pageLikeEnabled) {
        String imageUrl = null;
        CreativeAdModel creativeAdModel = null;
        // The default message is computed before the checks below, so it is read even when the
        // method then returns null.
        String defaultMessage = CreativeSpecHelper.getDefaultMessage(scopedSnapshotHolder);
        GSTModelShape1S0000000 moduleDescription = scopedSnapshotHolder.A8R(1021);
        if (moduleDescription != null) {
            // The link doubles as the gate: without it no creative is built, even when the rest of
            // the promoted object is there.
            String link = moduleDescription.A8i(539);
            if (link != null) {
                if (moduleDescription != null) {
                    GSTModelShape1S0000000 page = moduleDescription.A8R(20);
                    if (page != null) {
                        imageUrl = page.A8i(508);
                    }
                }
                // Unlike the call-to-action creative, no title is set here, so the builder's title
                // keeps its default. Example: a promoted object with a link but no page gives a
                // LIKE_PAGE creative with a null image URL.
                CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
                creativeAdBuilder.objectId = moduleDescription.A8i(231);
                creativeAdBuilder.link = link;
                creativeAdBuilder.message = defaultMessage;
                creativeAdBuilder.imageUrl = imageUrl;
                creativeAdBuilder.callToActionType = GraphQLCallToActionType.LIKE_PAGE;
                creativeAdBuilder.pageLikeEnabled = pageLikeEnabled;
                creativeAdModel = new CreativeAdModel(creativeAdBuilder);
            }
        }
        return creativeAdModel;
    }
}
