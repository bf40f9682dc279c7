/*
 * Turns an incoming intent that carries a "key_uri" string into the intent that opens a boost
 * flow. resolveIntent first tries a React Navigation route, unless "show_native" is set. It
 * matches the URI authority against known prefixes, requires every matching config gate to pass,
 * builds a route query from the intent's extras, and may reset and start a flow logger before
 * asking ReactNavigationUriMap for an intent. When no route intent results, it falls back to the
 * native path: it URL-decodes the "storyId" extra in place, adds objective, title and product
 * extras for the first matching prefix, sets launch flags and returns the input intent. The
 * constructor takes all dependencies from the injector.
 */
package com.facebook.adinterfaces;

import app.livingroom.StringTable;
import app.livingroom.StringUtil;
import app.livingroom.GatekeeperStore;
import app.livingroom.ExperimentConfig3;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorContext;
import app.livingroom.ReactNavigationUriMap;
import app.livingroom.BoostFlowLogger;
import app.livingroom.AdAccountFlowLogger;
import app.livingroom.MobileConfigProvider;
import app.livingroom.BoostActionType;
import app.livingroom.Constants;
import app.livingroom.StringConstants3;
import app.livingroom.IntentMapper;
import app.livingroom.FormattedString;
import app.livingroom.BoostFlowConfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Intent mapper for boost and promotion deep links.
 */
public final class AdInterfacesUriMapHelper extends IntentMapper {
    /**
     * Its settings, read with keys 1003, 1004 and 1002, decide whether the boost-post, website and
     * local-awareness branches start flow logging.
     */
    public final BoostFlowConfig boostFlowConfig;
    /**
     * The route map and both flow loggers are looked up through ServiceLocator.getScoped with this
     * scope.
     */
    public ScopeSnapshot scope;
    public final Context context;
    /**
     * Cast to ExperimentConfig3 for every gate check in resolveIntent.
     */
    public final GatekeeperStore gatekeeperStore;

    /**
     * Returns either a new intent from the route map, leaving the input intent unmodified, or the
     * input intent itself with extras and flags added.
     */
    public final Intent resolveIntent(Intent intent) {
        Intent intent2;
        Uri parse = Uri.parse(intent.getStringExtra("key_uri"));
        // When "show_native" is true, the whole route attempt is skipped and the native fallback
        // below runs.
        if (intent.getBooleanExtra("show_native", false)) {
            intent2 = null;
        } else {
            // Matching uses startsWith, so an authority such as "boost_post_x" also counts as
            // boost_post. For an authority of "boost_event", only isBoostEvent is true.
            boolean isBoostPost = parse.getAuthority().startsWith("boost_post");
            // This boolean extra, whose key comes from StringTable, takes precedence over every
            // prefix when the route is chosen.
            boolean flagExtra = intent.getBooleanExtra(StringTable.$const$string(38), false);
            boolean isWebsitePromotion = parse.getAuthority().startsWith("website_promotion");
            boolean isLocalAwareness = parse.getAuthority().startsWith("local_awareness_promotion");
            boolean isBoostEvent = parse.getAuthority().startsWith("boost_event");
            boolean isPageLike = parse.getAuthority().startsWith("page_like_promotion");
            boolean isCtaPromotion = parse.getAuthority().startsWith("cta_promotion");
            boolean isLeadGen = parse.getAuthority().startsWith("boosted_lead_gen");
            boolean isIgMedia = parse.getAuthority().startsWith("boost_ig_media");
            boolean isFbStory = parse.getAuthority().startsWith("boost_fb_story");
            // Each clause reads "if this case applies, its flag must be on"; cases that do not
            // apply pass. The boost-post flag is not consulted when flagExtra is set, since that
            // route wins anyway. For example, "boost_event" with flagExtra false needs only its
            // own flag; if that flag is off, the result is null and the native path runs.
            if ((!flagExtra || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236778116L))
                    && (!isBoostPost || flagExtra || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595237040264L))
                    && (!isWebsitePromotion || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595237236875L))
                    && (!isLocalAwareness || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236843653L))
                    && (!isBoostEvent || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236647042L))
                    && (!isPageLike || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236974727L))
                    && (!isCtaPromotion || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236581505L))
                    && (!isLeadGen || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236909190L))
                    && (!isIgMedia || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595236712579L))
                    && (!isFbStory || ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281595237171338L))) {
                // Extras that are absent come back as null and flow into the route arguments as
                // such.
                String adAccountId = intent.getStringExtra("ad_account_id");
                String boostId = intent.getStringExtra("boost_id");
                String couponPromotionGroupId;
                // parseDouble only checks that the coupon id is numeric, and the string is kept as
                // given. A non-numeric value throws NumberFormatException out of resolveIntent.
                if (intent.hasExtra("coupon_promotion_group_id")) {
                    String couponValue = intent.getStringExtra("coupon_promotion_group_id");
                    Double.parseDouble(couponValue);
                    couponPromotionGroupId = couponValue;
                } else {
                    couponPromotionGroupId = null;
                }
                String pageId = intent.getStringExtra("page_id");
                String requestData = intent.getStringExtra("request_data");
                String scrollToSection = intent.getStringExtra("scroll_to_section");
                // source falls back to the "referral" extra, and storyId falls back to a second
                // key from StringTable, when the primary key is absent.
                String source = intent.getStringExtra(intent.hasExtra("source") ? "source" : "referral");
                String storyId = intent.getStringExtra(intent.hasExtra("storyId") ? "storyId" : StringTable.$const$string(28));
                String promotionTargetId = intent.hasExtra("promotion_target_id") ? intent.getStringExtra("promotion_target_id") : null;
                String targetId;
                if (intent.hasExtra("target_id")) {
                    targetId = intent.getStringExtra("target_id");
                } else {
                    targetId = null;
                }
                // Only a non-null story id is decoded, so "123%3A456" becomes "123:456". If
                // UnsupportedEncodingException were thrown, the still-encoded value would be kept.
                if (storyId != null) {
                    try {
                        storyId = URLDecoder.decode(storyId, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                }
                // route stays null when no branch matches, for example with a "post_insights"
                // authority. That leads to the native fallback.
                String route = null;
                if (flagExtra) {
                    // Arguments are positional, so their order must match each template's
                    // placeholders. The trailing null fills the last one, which is tracking_data
                    // in the templates spelled out below.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(656), new Object[]{adAccountId, boostId, couponPromotionGroupId, pageId, requestData, scrollToSection, source, storyId, null}));
                } else if (isBoostPost) {
                    // Logging runs only when this setting is on. An empty or null boostId starts
                    // the ad-account logger keyed by ad account; otherwise the boost logger
                    // starts, keyed by boost id. Each logger is reset before start.
                    if (this.boostFlowConfig.settings.getBoolean(1003, false)) {
                        if (StringUtil.isEmptyOrNull(boostId)) {
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).reset();
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).start(adAccountId, storyId, pageId, "BOOSTED_POST");
                        } else {
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).reset();
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).start(boostId, storyId, pageId, "BOOSTED_POST");
                        }
                    }
                    // Same argument order as the flagExtra route, with a different template.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(659), new Object[]{adAccountId, boostId, couponPromotionGroupId, pageId, requestData, scrollToSection, source, storyId, null}));
                } else if (isWebsitePromotion) {
                    // The website flow logs with a null story id.
                    if (this.boostFlowConfig.settings.getBoolean(1004, false)) {
                        if (StringUtil.isEmptyOrNull(boostId)) {
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).reset();
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).start(adAccountId, null, pageId, "BOOSTED_WEBSITE");
                        } else {
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).reset();
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).start(boostId, null, pageId, "BOOSTED_WEBSITE");
                        }
                    }
                    // Unlike the post route, this one passes requestData before pageId.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(660), new Object[]{adAccountId, boostId, couponPromotionGroupId, requestData, pageId, scrollToSection, source, null}));
                } else if (isLocalAwareness) {
                    // The local-awareness flow also logs with a null story id.
                    if (this.boostFlowConfig.settings.getBoolean(1002, false)) {
                        if (StringUtil.isEmptyOrNull(boostId)) {
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).reset();
                            ((AdAccountFlowLogger) ServiceLocator.getScoped(1, 41408, this.scope)).start(adAccountId, null, pageId, "BOOSTED_LOCAL_AWARENESS");
                        } else {
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).reset();
                            ((BoostFlowLogger) ServiceLocator.getScoped(2, 41407, this.scope)).start(boostId, null, pageId, "BOOSTED_LOCAL_AWARENESS");
                        }
                    }
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(657), new Object[]{adAccountId, boostId, couponPromotionGroupId, requestData, pageId, scrollToSection, source, null}));
                } else if (isBoostEvent) {
                    // The event route is the only one that also passes promotionTargetId.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(655), new Object[]{adAccountId, boostId, couponPromotionGroupId, promotionTargetId, pageId, requestData, scrollToSection, source, storyId, null}));
                } else if (isPageLike) {
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(658), new Object[]{adAccountId, boostId, couponPromotionGroupId, pageId, requestData, scrollToSection, source, null}));
                } else if (isCtaPromotion) {
                    // The CTA route adds targetId before tracking_data.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString(StringConstants3.$const$string(654), new Object[]{adAccountId, boostId, couponPromotionGroupId, pageId, requestData, scrollToSection, source, targetId, null}));
                } else if (isLeadGen) {
                    // The lead-gen route carries no story id.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString("ads_lwi_boost_lead_gen?ad_account_id=%s&boost_id=%s&coupon_promotion_group_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&tracking_data=%s", new Object[]{adAccountId, boostId, couponPromotionGroupId, pageId, requestData, scrollToSection, source, null}));
                } else if (isIgMedia) {
                    // The Instagram-media route carries no coupon id but includes targetId.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString("ads_lwi_boost_ig_media?ad_account_id=%s&boost_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&target_id=%s&tracking_data=%s", new Object[]{adAccountId, boostId, pageId, requestData, scrollToSection, source, targetId, null}));
                } else if (isFbStory) {
                    // The story id is sent as graphql_story_id.
                    route = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).buildUriForRoute(this.context, new FormattedString("ads_lwi_boost_fb_story?ad_account_id=%s&boost_id=%s&graphql_story_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&tracking_data=%s", new Object[]{adAccountId, boostId, storyId, pageId, requestData, scrollToSection, source, null}));
                }
                // If the route map returns null here, the check below still falls through to the
                // native path.
                if (route != null) {
                    intent2 = ((ReactNavigationUriMap) ServiceLocator.getScoped(0, 41392, this.scope)).getIntentForUri(this.context, route);
                } else {
                    intent2 = null;
                }
            } else {
                // Some gate failed, so the native path handles the link.
                intent2 = null;
            }
        }
        // A route intent ends the method; nothing below touches the input intent.
        if (intent2 != null) {
            return intent2;
        }
        Bundle bundle;
        GraphQLBoostedComponentProduct graphQLBoostedComponentProduct;
        // Only the "storyId" key is decoded and written back; the decoded copy from the route
        // attempt is not reused. The fallback key is left as it is.
        if (intent.hasExtra("storyId")) {
            try {
                intent.putExtra("storyId", URLDecoder.decode(intent.getStringExtra("storyId"), "UTF-8"));
            } catch (UnsupportedEncodingException e2) {
            }
        }
        // The first matching prefix wins. Each branch merges objective, title resource and, for
        // most branches, a product name into the intent, replacing any existing extras with the
        // same keys.
        if (parse.getAuthority().startsWith("boost_post")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_POST);
            bundle.putInt("title", 2131820950);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_POST;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("boost_event")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_EVENT);
            bundle.putInt("title", 2131821292);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_EVENT;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("local_awareness_promotion")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.LOCAL_AWARENESS);
            bundle.putInt("title", 2131821187);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_LOCAL_AWARENESS;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("website_promotion")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.PROMOTE_WEBSITE);
            bundle.putInt("title", 2131821298);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_WEBSITE;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("page_like_promotion")) {
            // Page-like writes the product before the title; the resulting extras are the same.
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.PROMOTE_PAGE_LIKE);
            bundle.putString("product", GraphQLBoostedComponentProduct.BOOSTED_PAGELIKE.toString());
            bundle.putInt("title", 2131821297);
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("cta_promotion")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.PROMOTE_CTA);
            bundle.putInt("title", 2131821296);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_CTA;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("post_insights")) {
            // Post insights adds no product extra.
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_POST_INSIGHTS);
            bundle.putInt("title", 2131832630);
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("boost_marketplace_listing")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_MARKETPLACE_LISTING);
            bundle.putInt("title", 2131820949);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_MARKETPLACE_LISTING;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("boosted_lead_gen")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_LEAD_GEN);
            bundle.putInt("title", 2131820941);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("boost_ig_media")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_FB_IG_MEDIA);
            bundle.putInt("title", 2131820938);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_FB_INSTAGRAM_MEDIA;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("boost_fb_story")) {
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.BOOST_FB_STORY);
            bundle.putInt("title", 2131820959);
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_FB_STORY;
            bundle.putString("product", graphQLBoostedComponentProduct.toString());
            intent.putExtras(bundle);
        } else if (parse.getAuthority().startsWith("lwi_report_a_problem")) {
            // Report-a-problem adds no product extra either. An authority matching no prefix gets
            // no extras at all but still gets the flags below.
            bundle = new Bundle();
            bundle.putSerializable("objective", BoostActionType.REPORT_A_PROBLEM);
            bundle.putInt("title", 2131821317);
            intent.putExtras(bundle);
        }
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        // setFlags replaces any flags already on the intent rather than adding to them.
        return intent;
    }

    /**
     * The scope, config store, boost settings and context all come from the same injector context.
     */
    public AdInterfacesUriMapHelper(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(3, injectorContext);
        this.gatekeeperStore = MobileConfigProvider.getInstance(injectorContext);
        this.boostFlowConfig = new BoostFlowConfig(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
    }

    /**
     * The mapper is always enabled.
     */
    public final boolean isEnabled() {
        return true;
    }
}
