/*
 * Fills a map from boost action type to that type's provider once, in the constructor. Callers
 * look up a flow by action type, and get returns null for any type that was never put. Because the
 * map is public and mutable, entries can be replaced after construction.
 */
package app.livingroom;

import java.util.EnumMap;
import java.util.Map;

/**
 * The boost flow of each objective, behind a lazy provider so a flow is built only when asked for.
 * PROMOTE, PROMOTE_PAGE and WEBSITE, which name no product of their own, have no flow.
 */
public final class ProviderRegistry {
    public static ContextScopedInjection sInstanceScope;
    /**
     * An EnumMap keyed by BoostActionType iterates in the enum's declaration order whatever the
     * put order, and putting a null key throws NullPointerException.
     */
    public final Map<BoostActionType, Provider> providers = new EnumMap<>(BoostActionType.class);

    /**
     * Takes twenty-five providers, one for each put below. The parameter order differs from the
     * put order, so each argument must be matched to its key by name, not by position. A null
     * argument is stored as a null value under its key, since EnumMap allows null values.
     */
    public ProviderRegistry(Provider boostEvent, Provider localAwareness, Provider boostEventEditCreative, Provider promotePageLike,
                            Provider promoteCta, Provider promoteWebsite, Provider boostPostInsights, Provider editDuration,
                            Provider editDurationBudget, Provider reportAProblem, Provider promoteCtaEditCreative, Provider boostPost,
                            Provider boostLive, Provider boostEventEditRunningCreative, Provider localAwarenessEditCreative, Provider pageLike,
                            Provider pageLikeEditCreative, Provider pageLikeEditRunningCreative, Provider eventPromote,
                            Provider boostMarketplaceListing, Provider boostLeadGen, Provider boostLeadGenEditCreative, Provider boostFbIgMedia,
                            Provider promoteWebsiteEditCreative, Provider boostFbStory) {
        // Each put names its own key, so the puts may come in any order. Putting a key a second
        // time would overwrite the earlier provider.
        providers.put(BoostActionType.BOOST_POST, boostPost);
        providers.put(BoostActionType.BOOST_POST_INSIGHTS, boostPostInsights);
        providers.put(BoostActionType.BOOST_EVENT, boostEvent);
        providers.put(BoostActionType.BOOST_EVENT_EDIT_CREATIVE, boostEventEditCreative);
        providers.put(BoostActionType.BOOST_EVENT_EDIT_RUNNING_CREATIVE, boostEventEditRunningCreative);
        providers.put(BoostActionType.BOOST_FB_STORY, boostFbStory);
        providers.put(BoostActionType.BOOST_FB_IG_MEDIA, boostFbIgMedia);
        providers.put(BoostActionType.BOOST_LIVE, boostLive);
        providers.put(BoostActionType.BOOST_LEAD_GEN, boostLeadGen);
        providers.put(BoostActionType.BOOST_LEAD_GEN_EDIT_CREATIVE, boostLeadGenEditCreative);
        providers.put(BoostActionType.BOOST_MARKETPLACE_LISTING, boostMarketplaceListing);
        // The two edit duration providers go under BOOSTED_COMPONENT_ keys, not BOOST_ ones.
        providers.put(BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION, editDuration);
        providers.put(BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET, editDurationBudget);
        providers.put(BoostActionType.LOCAL_AWARENESS, localAwareness);
        providers.put(BoostActionType.LOCAL_AWARENESS_EDIT_CREATIVE, localAwarenessEditCreative);
        providers.put(BoostActionType.PAGE_LIKE, pageLike);
        providers.put(BoostActionType.PAGE_LIKE_EDIT_CREATIVE, pageLikeEditCreative);
        providers.put(BoostActionType.PAGE_LIKE_EDIT_RUNNING_CREATIVE, pageLikeEditRunningCreative);
        // EVENT_PROMOTE and BOOST_EVENT are distinct keys, each with its own provider.
        providers.put(BoostActionType.EVENT_PROMOTE, eventPromote);
        providers.put(BoostActionType.PROMOTE_PAGE_LIKE, promotePageLike);
        providers.put(BoostActionType.PROMOTE_CTA, promoteCta);
        providers.put(BoostActionType.PROMOTE_CTA_EDIT_CREATIVE, promoteCtaEditCreative);
        providers.put(BoostActionType.PROMOTE_WEBSITE, promoteWebsite);
        providers.put(BoostActionType.PROMOTE_WEBSITE_EDIT_CREATIVE, promoteWebsiteEditCreative);
        providers.put(BoostActionType.REPORT_A_PROBLEM, reportAProblem);
    }
}
