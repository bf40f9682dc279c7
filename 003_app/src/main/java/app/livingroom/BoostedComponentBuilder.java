/*
 * Mutable holder of a boosted component's fields. It is filled in either field by field or by
 * copying an existing AdInterfacesBoostedComponentDataModel, and build() then turns it into a data
 * model. Fetch methods create a subclass instance, set its fields, may set the spec node through
 * one of the two setSpecNode overloads, and call build(). build() picks the model class from the
 * builder's runtime type. All fields are public and are written directly with no checks; only the
 * spec node passes through a conversion.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.EventSpecModel;
import com.facebook.adinterfaces.model.MessengerWelcomeMessageInfo;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.model.localawareness.AdInterfacesLocalAwarenessDataModel;
import com.facebook.adinterfaces.model.websitepromotion.AdInterfacesWebsitePromotionDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.collect.ImmutableList;

public class BoostedComponentBuilder {
    public Object extraData;
    public String boostId;
    public String referenceId;
    public String pageId;
    public String flowName;
    public String admanagerId;
    public String storyId;
    public String websiteUrl;
    public boolean hasDraft;
    public boolean isPaused;
    public boolean isEditable;
    public boolean isActive;
    public boolean isDeletable;
    public boolean canBoost;
    public boolean boostable;
    public boolean isRejected;
    public boolean isPending;
    /**
     * adCount, budgetIndex and durationIndex start at -1 rather than Java's default of 0, so a
     * builder that never has them set carries -1 into the model.
     */
    public int adCount = -1;
    public int budgetIndex = -1;
    public int durationIndex = -1;
    public CreativeAdModel creativeAdModel;
    public EventSpecModel eventSpecModel;
    public AdInterfacesTargetingData targetingData;
    public BoostActionType actionType;
    public BoostStatus boostStatus;
    public CtaTreeFactory adSpec;
    public GraphQLBoostedComponentObjective objective;
    public GraphQLCallToActionType callToActionType;
    public GSTModelShape1S0000000 componentNode;
    public GSTModelShape1S0000000 specNode;
    public GSTModelShape1S0000000 adAccountNode;
    public GSTModelShape1S0000000 paymentNode;
    public GSTModelShape1S0000000 primaryNode;
    public GSTModelShape1S0000000 secondaryNode;
    public GSTModelShape1S0000000 audienceNode;
    public GSTModelShape1S0000000 targetingNode;
    public GSTModelShape1S0000000 auxiliaryNode;
    public GSTModelShape1S0000000 storyNode;
    public ImmutableList audiences;
    public MessengerWelcomeMessageInfo welcomeMessageInfo;
    public GSTModelShapeTree mediaNode;
    public String headline;
    public boolean hasDevice;
    public boolean isLocalized;
    public boolean hasAudience;
    public boolean hasLocation;
    public boolean hasInterests;
    public ImmutableList mediaList;
    public int duration;

    /**
     * Only admanagerId and websiteUrl get a non-null start value, the empty string; every other
     * reference field stays null until a caller sets it.
     */
    public BoostedComponentBuilder() {
        String str = "";
        this.admanagerId = str;
        this.referenceId = null;
        this.websiteUrl = str;
    }

    /**
     * Copies most fields from an existing model so it can be changed and rebuilt. Two copies cross
     * names: the model's budgetNode goes into targetingNode and its boostedComponent into
     * specNode. Fields the model does not supply here, such as creativeAdModel, adSpec, mediaNode
     * and headline, keep the defaults of the no-argument constructor. The model must be non-null,
     * or the first read throws NullPointerException.
     */
    public BoostedComponentBuilder(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        // These are the same start values as the no-argument constructor, and the copies below
        // then overwrite all three.
        String str = "";
        this.admanagerId = str;
        this.referenceId = null;
        this.websiteUrl = str;
        this.actionType = adInterfacesBoostedComponentDataModel.actionType;
        this.componentNode = adInterfacesBoostedComponentDataModel.componentNode;
        this.boostStatus = adInterfacesBoostedComponentDataModel.boostStatus;
        this.admanagerId = adInterfacesBoostedComponentDataModel.admanagerId;
        this.boostId = adInterfacesBoostedComponentDataModel.boostId;
        this.referenceId = adInterfacesBoostedComponentDataModel.referenceId;
        // websiteUrl is read through the model's getter, while the other fields are read directly.
        this.websiteUrl = adInterfacesBoostedComponentDataModel.getWebsiteUrl();
        this.targetingNode = adInterfacesBoostedComponentDataModel.budgetNode;
        this.adAccountNode = adInterfacesBoostedComponentDataModel.adAccountNode;
        this.paymentNode = adInterfacesBoostedComponentDataModel.paymentNode;
        this.budgetIndex = adInterfacesBoostedComponentDataModel.budgetIndex;
        this.targetingData = adInterfacesBoostedComponentDataModel.targetingData;
        this.storyId = adInterfacesBoostedComponentDataModel.storyId;
        this.durationIndex = adInterfacesBoostedComponentDataModel.durationIndex;
        this.flowName = adInterfacesBoostedComponentDataModel.flowName;
        this.adCount = adInterfacesBoostedComponentDataModel.adCount;
        this.audiences = adInterfacesBoostedComponentDataModel.audiences;
        this.callToActionType = adInterfacesBoostedComponentDataModel.callToActionType;
        this.canBoost = adInterfacesBoostedComponentDataModel.canBoost;
        this.isRejected = adInterfacesBoostedComponentDataModel.isRejected;
        this.boostable = adInterfacesBoostedComponentDataModel.boostable;
        this.isEditable = adInterfacesBoostedComponentDataModel.isEditable;
        this.isPaused = adInterfacesBoostedComponentDataModel.isPaused;
        this.objective = adInterfacesBoostedComponentDataModel.objective;
        this.primaryNode = adInterfacesBoostedComponentDataModel.primaryNode;
        this.secondaryNode = adInterfacesBoostedComponentDataModel.secondaryNode;
        this.isPending = adInterfacesBoostedComponentDataModel.isPending;
        this.isActive = adInterfacesBoostedComponentDataModel.isActive;
        this.isDeletable = adInterfacesBoostedComponentDataModel.isDeletable;
        this.specNode = adInterfacesBoostedComponentDataModel.boostedComponent;
        this.audienceNode = adInterfacesBoostedComponentDataModel.audienceNode;
        this.welcomeMessageInfo = adInterfacesBoostedComponentDataModel.welcomeMessageInfo;
        this.extraData = adInterfacesBoostedComponentDataModel.extraData;
        this.pageId = adInterfacesBoostedComponentDataModel.pageId;
        this.hasDraft = adInterfacesBoostedComponentDataModel.hasDraft;
    }

    /**
     * Chooses the model class by the builder's runtime type. A WebsitePromotionDataBuilder yields
     * an AdInterfacesWebsitePromotionDataModel, a LocalAwarenessDataBuilder yields an
     * AdInterfacesLocalAwarenessDataModel, and any other builder yields the base model. Callers
     * that cast the result, such as the website fetch, rely on this mapping. The website check
     * runs first, so it wins for a builder that is an instance of both.
     */
    public final AdInterfacesBoostedComponentDataModel build() {
        if (this instanceof WebsitePromotionDataBuilder) {
            return new AdInterfacesWebsitePromotionDataModel((WebsitePromotionDataBuilder) this);
        }
        if (!(this instanceof LocalAwarenessDataBuilder)) {
            return new AdInterfacesBoostedComponentDataModel(this);
        }
        return new AdInterfacesLocalAwarenessDataModel((LocalAwarenessDataBuilder) this);
    }

    /**
     * Tree-typed overload. It reinterprets the tree as the flat shape and hands it to the other
     * overload, so both entry points store the spec node the same way; a null tree becomes a null
     * spec node.
     */
    public final void setSpecNode(GSTModelShapeTree spec) {
        setSpecNode(spec == null ? null : spec.reinterpret(GSTModelShape1S0000000.class, 0));
    }

    public final void setSpecNode(GSTModelShape1S0000000 spec) {
        // spec may be null, and then so is the stored node; otherwise it is spec read as this shape.
        this.specNode = GSTModelShape1S0000000.A1p(spec, GraphQLServiceHolder.getService(), 12);
    }
}
