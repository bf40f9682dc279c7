package app.livingroom;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.google.common.collect.ImmutableList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Questions the boost flow's screens ask of a data model, and the parts of it they read.
 */
public final class BoostModelUtil {
    // Audience age ranges end at this age, which stands for "and older".
    private static final int MAX_AUDIENCE_AGE = 65;

    public static BoostModelUtil get(InjectorContext injector) {
        return new BoostModelUtil();
    }

    public static BoostModelUtil getInstance(InjectorLike injector) {
        return new BoostModelUtil();
    }

    /**
     * An age of an audience's range as the range text shows it.
     */
    public final String getStringById(int age) {
        return age >= MAX_AUDIENCE_AGE ? MAX_AUDIENCE_AGE + "+" : String.valueOf(age);
    }

    /** A count, such as a reach estimate, with the locale's grouping. */
    public final String formatAmount(int amount) {
        return java.text.NumberFormat.getIntegerInstance().format(amount);
    }

    public static GSTModelShape1S0000000 getBoostedComponent(AdInterfacesBoostedComponentDataModel model) {
        return model.boostedComponent;
    }

    public static GSTModelShapeTree getComponentModel(AdInterfacesBoostedComponentDataModel model) {
        return model.componentModel;
    }

    public static GSTModelShape1S0000000 getAdAccount(AdInterfacesBoostedComponentDataModel model) {
        return getAdAccountNode(model, model.getAdAccountId());
    }

    /**
     * The boost's call to action node, whose account status and flags decide whether the action
     * can go on; null until it is loaded.
     */
    public static GSTModel getCallToAction(AdInterfacesBoostedComponentDataModel model) {
        return model == null ? null : model.callToActionModel;
    }

    /** Shows the model's call to action type, such as WHATSAPP_MESSAGE, on the card, or none. */
    public static void updateModel(RowState card, AdInterfacesBoostedComponentDataModel model) {
        GraphQLCallToActionType type = model == null ? null : model.callToActionType;
        card.setCallToActionText(type == null ? null : type.name());
    }

    /** The product name of the boosted component, such as BOOSTED_JOB_POST, or null. */
    public static String getPostType(AdInterfacesBoostedComponentDataModel model) {
        GSTModelShape1S0000000 component = model == null ? null : model.boostedComponent;
        GraphQLBoostedComponentProduct product = component == null ? null : component.A4c();
        return product == null ? null : product.name();
    }

    /**
     * The ad account with the given id among those the component offers, or null.
     */
    public static GSTModelShape1S0000000 getAdAccountNode(AdInterfacesBoostedComponentDataModel model, String adAccountId) {
        if (adAccountId == null || model.componentNode == null || model.componentNode.A8R(58) == null) {
            return null;
        }
        ImmutableList accounts = model.componentNode.A8R(58).A8g(256);
        int index = indexOfAccount(accounts, adAccountId);
        return index == -1 ? null : (GSTModelShape1S0000000) accounts.get(index);
    }

    public static int indexOfAccount(ImmutableList accounts, String adAccountId) {
        for (int i = 0; i < accounts.size(); i++) {
            if (adAccountId.equals(((GSTModelShape1S0000000) accounts.get(i)).A8i(262))) {
                return i;
            }
        }
        return -1;
    }

    /** The status a reported boosting status names; a name this client does not know reads as DEFAULT. */
    public static BoostStatus parse(String status) {
        if (status != null) {
            for (BoostStatus value : BoostStatus.values()) {
                if (value.name().equalsIgnoreCase(status)) {
                    return value;
                }
            }
        }
        return BoostStatus.DEFAULT;
    }

    /**
     * A boost that has never run, or no longer runs, is being created; any other is edited.
     */
    public static boolean isCreateFlow(AdInterfacesBoostedComponentDataModel model) {
        BoostStatus status = model.boostStatus;
        return status == null || status == BoostStatus.NEVER_BOOSTED || status == BoostStatus.INACTIVE;
    }

    public static boolean isEditFlow(AdInterfacesBoostedComponentDataModel model) {
        return !isCreateFlow(model);
    }

    public static boolean isValid(AdInterfacesBoostedComponentDataModel model) {
        return model != null && model.boostedComponent != null;
    }

    /**
     * Whether the server sent the boost's tree and a status to work with.
     */
    public static boolean isSupported(AdInterfacesBoostedComponentDataModel model) {
        return model.graphQLTree != null && model.boostStatus != null;
    }

    public static boolean isSimpleBoost(AdInterfacesBoostedComponentDataModel model) {
        return model.actionType == BoostActionType.BOOST_POST;
    }

    public static boolean isPostBoost(AdInterfacesBoostedComponentDataModel model) {
        return model.actionType == BoostActionType.BOOST_POST || model.actionType == BoostActionType.BOOST_POST_INSIGHTS;
    }

    public static boolean usesBoostPostTitle(AdInterfacesBoostedComponentDataModel model) {
        return isPostBoost(model) && isCreateFlow(model);
    }

    /**
     * A budget typed in by hand rather than picked from the recommendations.
     */
    public static boolean isCustomBudget(AdInterfacesBoostedComponentDataModel model) {
        return model.selectedBudget == null && model.budget != null;
    }

    public static boolean isBudgetEdited(AdInterfacesBoostedComponentDataModel model) {
        if (model.budget == null || model.previousBudget == null) {
            return model.budget != model.previousBudget;
        }
        String budget = model.budget.getStringField(336);
        return budget == null ? model.previousBudget.getStringField(336) != null : !budget.equals(model.previousBudget.getStringField(336));
    }

    public static boolean isBoostable(AdInterfacesBoostedComponentDataModel model) {
        return model.boostable || model.canBoost;
    }

    public static boolean hasAudience(AdInterfacesBoostedComponentDataModel model) {
        return model.hasAudience || (model.audiences != null && !model.audiences.isEmpty());
    }

    public static boolean isBoostActive(AdInterfacesBoostedComponentDataModel model) {
        return model.boostStatus == BoostStatus.ACTIVE;
    }

    public static boolean isEligible(AdInterfacesBoostedComponentDataModel model) {
        return model.isEligible;
    }

    public static boolean isObjectiveEligible(AdInterfacesBoostedComponentDataModel model) {
        return model.objective != null && model.objective != GraphQLBoostedComponentObjective.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public static boolean canEditDuration(AdInterfacesBoostedComponentDataModel model) {
        return isEditFlow(model) && model.isEditable;
    }

    public static int getDurationDays(AdInterfacesBoostedComponentDataModel model) {
        return Math.max(1, model.durationDays);
    }

    /**
     * 1 for a budget spent over the whole run, 0 for a daily one.
     */
    public static int getBudgetType(AdInterfacesBoostedComponentDataModel model) {
        return model.componentModel != null && model.componentModel.getBudgetType() == GraphQLBoostedComponentBudgetType.LIFETIME_BUDGET ? 1 : 0;
    }

    /**
     * The status the boost's flags tell, which overrides the one reported: rejected before pending
     * before paused before running.
     */
    public static BoostStatus resolveStatus(AdInterfacesBoostedComponentDataModel model) {
        if (model.isRejected) {
            return BoostStatus.REJECTED;
        }
        if (model.isPending) {
            return BoostStatus.PENDING;
        }
        if (model.isPaused) {
            return BoostStatus.PAUSED;
        }
        if (model.isActive) {
            return BoostStatus.ACTIVE;
        }
        return model.boostStatus;
    }

    public static AdInterfacesBoostedComponentDataModel copyOf(AdInterfacesBoostedComponentDataModel model) {
        return model.copy();
    }

    /**
     * Targeting for the audience option picked: its saved audience, when it has one, and its custom
     * audiences. The places and ages stay those of the model's targeting.
     */
    public static AdInterfacesTargetingData buildTargetingData(AdInterfacesBoostedComponentDataModel model, GraphQLBoostedPostAudienceOption audienceOption, String audienceId, GSTModelShape1S0000000 targetingSpec, ImmutableList customAudiences) {
        AdInterfacesTargetingData targetingData = new AdInterfacesTargetingData();
        AdInterfacesTargetingData current = model.targetingData;
        if (current != null) {
            targetingData.minAge = current.minAge;
            targetingData.maxAge = current.maxAge;
            targetingData.locationType = current.locationType;
            targetingData.gender = current.gender;
            targetingData.regions = current.regions;
            targetingData.excludedLocations = current.excludedLocations;
            targetingData.interests = current.interests;
            targetingData.locations = current.locations;
            targetingData.locationText = current.locationText;
        }
        targetingData.audienceOption = audienceOption;
        targetingData.audienceId = audienceId;
        targetingData.customAudiences = customAudiences == null ? AdInterfacesTargetingData.EMPTY : customAudiences;
        return targetingData;
    }

    /**
     * The audience a fetched spec targets: its age bounds, read from the same fields the age range
     * text reads. No targeting gives null.
     */
    public static AdInterfacesTargetingData buildTargetingData(GSTModelShapeTree targeting) {
        if (targeting == null) {
            return null;
        }
        AdInterfacesTargetingData targetingData = new AdInterfacesTargetingData();
        targetingData.minAge = targeting.getIntField(72);
        targetingData.maxAge = targeting.getIntField(147);
        return targetingData;
    }

    /**
     * The media entries under a spec's media node, without empty ones.
     */
    public static ImmutableList buildMediaList(GSTModelShapeTree mediaNode) {
        ImmutableList.Builder media = ImmutableList.builder();
        ImmutableList entries = mediaNode.getModelList("media".hashCode());
        if (entries != null) {
            for (Object entry : entries) {
                if (entry != null) {
                    media.add(entry);
                }
            }
        }
        return media.build();
    }

    /**
     * The targeting the boost is sent with, as JSON: the age bounds and which parts of the
     * audience the spec already sets.
     */
    public static String computeTargetingSpec(AdInterfacesBoostedComponentDataModel model) {
        JSONObject spec = new JSONObject();
        try {
            AdInterfacesTargetingData targetingData = model.targetingData;
            if (targetingData != null) {
                if (targetingData.minAge > 0) {
                    spec.put("age_min", targetingData.minAge);
                }
                if (targetingData.maxAge > 0) {
                    spec.put("age_max", targetingData.maxAge);
                }
            }
            spec.put("has_audience", model.hasAudience);
            spec.put("has_location", model.hasLocation);
            spec.put("has_interests", model.hasInterests);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return spec.toString();
    }

    /**
     * Settles a fetched model's status from its flags (a boost never run counts as such); a model
     * without its boosted component can't be shown and gives null.
     */
    public final AdInterfacesBoostedComponentDataModel processModel(AdInterfacesBoostedComponentDataModel model) {
        if (!isValid(model)) {
            return null;
        }
        BoostStatus status = resolveStatus(model);
        model.boostStatus = status == null ? BoostStatus.NEVER_BOOSTED : status;
        return model;
    }

    /** The audiences a boosted component's targeting node lists; empty when it lists none. */
    public static ImmutableList getAudienceListFromModel(GSTModelShape1S0000000 targeting) {
        return targeting.A8g("audiences".hashCode());
    }
}
