package app.livingroom;

/**
 * What a boost flow creates or edits: the product boosted, or the part of a running boost that is
 * edited.
 */
public enum BoostActionType {
    BOOST_POST("BOOSTED_POST"),
    BOOST_POST_INSIGHTS("BOOSTED_POST"),
    BOOST_EVENT("BOOSTED_EVENT"),
    BOOST_EVENT_EDIT_CREATIVE(null),
    BOOST_EVENT_EDIT_RUNNING_CREATIVE(null),
    BOOST_FB_STORY("BOOSTED_FB_STORY"),
    BOOST_FB_IG_MEDIA("BOOSTED_FB_INSTAGRAM_MEDIA"),
    BOOST_LIVE("BOOSTED_POST"),
    BOOST_LEAD_GEN("BOOSTED_LEAD_GEN"),
    BOOST_LEAD_GEN_EDIT_CREATIVE(null),
    BOOST_MARKETPLACE_LISTING("BOOSTED_MARKETPLACE_LISTING"),
    BOOSTED_COMPONENT_EDIT_DURATION(null),
    BOOSTED_COMPONENT_EDIT_DURATION_BUDGET(null),
    LOCAL_AWARENESS("BOOSTED_LOCAL_AWARENESS"),
    LOCAL_AWARENESS_EDIT_CREATIVE(null),
    PAGE_LIKE("BOOSTED_PAGELIKE"),
    PAGE_LIKE_EDIT_CREATIVE(null),
    PAGE_LIKE_EDIT_RUNNING_CREATIVE(null),
    PROMOTE(null),
    EVENT_PROMOTE("BOOSTED_EVENT"),
    PROMOTE_PAGE(null),
    PROMOTE_PAGE_LIKE("BOOSTED_PAGELIKE"),
    PROMOTE_CTA("BOOSTED_CTA"),
    PROMOTE_CTA_EDIT_CREATIVE(null),
    PROMOTE_WEBSITE("BOOSTED_WEBSITE"),
    PROMOTE_WEBSITE_EDIT_CREATIVE(null),
    WEBSITE(null),
    REPORT_A_PROBLEM(null);

    // The boosted component product (GraphQLBoostedComponentProduct) this flow creates; null for
    // flows that edit part of an existing boost.
    public final String mProduct;

    BoostActionType(String product) {
        this.mProduct = product;
    }
}
