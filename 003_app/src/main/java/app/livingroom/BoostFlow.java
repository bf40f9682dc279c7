package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

/**
 * One kind of boost: the cards it shows, each gated by a condition below, and how it loads its
 * data model from the launching intent.
 */
public interface BoostFlow {
    BoostCondition DEFAULT_CONDITION = new AlwaysAcceptFilter();
    BoostCondition SHOW_FOOTER = DEFAULT_CONDITION;
    BoostCondition FOOTER_CONDITION = DEFAULT_CONDITION;
    BoostCondition SHOW_LIVE_FOOTER = DEFAULT_CONDITION;
    BoostCondition SHOW_MARKETPLACE_FOOTER = DEFAULT_CONDITION;
    BoostCondition SHOW_FORM_SUMMARY = DEFAULT_CONDITION;

    // A running boost shows its status, content and results.
    BoostCondition SHOW_BOOST_STATUS = new ObjectiveBoostCheck();
    BoostCondition INSIGHTS_CONDITION = new ObjectiveBoostCheckSecond();
    BoostCondition CONTENT_CONDITION = new ObjectiveBoostCheckAlt();

    BoostCondition MESSAGES_OBJECTIVE_CONDITION = new ObjectiveEligibilityCheck();
    BoostCondition AYMT_CONDITION = new ExperimentCondition();
    BoostCondition SHOW_AYMT_CHANNEL = AYMT_CONDITION;
    BoostCondition SHOW_AYMT_CHANNEL_BOTTOM = AYMT_CONDITION;
    BoostCondition WELCOME_CONDITION = new NeverBoostedCondition();

    BoostCondition SHOW_TARGETING = new BoostEligibilityCheck();
    BoostCondition TARGETING_CONDITION = SHOW_TARGETING;

    // Cards for setting a boost up show while it is created.
    BoostCondition SHOW_AD_PREVIEW = (model, state) -> BoostModelUtil.isCreateFlow(model);
    BoostCondition AD_PREVIEW_CONDITION = SHOW_AD_PREVIEW;
    BoostCondition SHOW_BOOST_TYPE = SHOW_AD_PREVIEW;
    BoostCondition BOOST_TYPE_CONDITION = SHOW_AD_PREVIEW;
    BoostCondition SHOW_CALL_TO_ACTION = SHOW_AD_PREVIEW;
    BoostCondition CALL_TO_ACTION_CONDITION = SHOW_AD_PREVIEW;
    BoostCondition SHOW_INFO_CARD = SHOW_AD_PREVIEW;
    BoostCondition INFO_CARD_CONDITION = SHOW_AD_PREVIEW;
    BoostCondition SHOW_LEAD_GEN_INFO_CARD = SHOW_AD_PREVIEW;
    BoostCondition SLIDESHOW_INFO_CONDITION = (model, state) -> BoostModelUtil.isCreateFlow(model) && BoostModelUtil.isPostBoost(model);

    // Budget and duration are set while creating, and change on a boost that allows edits.
    BoostCondition SHOW_BUDGET = (model, state) -> BoostModelUtil.isCreateFlow(model) || BoostModelUtil.canEditDuration(model);
    BoostCondition BUDGET_CONDITION = SHOW_BUDGET;
    BoostCondition SHOW_SECONDARY_BUDGET = (model, state) -> BoostModelUtil.isEditFlow(model) && BoostModelUtil.isCustomBudget(model);
    BoostCondition BUDGET_ALT_CONDITION = SHOW_SECONDARY_BUDGET;

    // An existing boost shows the details of its promotion.
    BoostCondition SHOW_PROMOTION_DETAILS = (model, state) -> BoostModelUtil.isEditFlow(model);
    BoostCondition DESCRIPTION_CONDITION = SHOW_PROMOTION_DETAILS;

    ImmutableList getComponents(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder);

    void handleIntent(Intent intent, BoostResultCallback callback, BoostedComponentStateHolder stateHolder);
}
