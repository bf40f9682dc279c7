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
import com.google.common.collect.ImmutableList;

/**
 * Mutable field holder for the boosted-component data model. build() picks the model class from
 * the builder's runtime type.
 */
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
     * -1 marks a count or index that has not been set.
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

    /**
     * admanagerId and websiteUrl start as "" and referenceId as null.
     */
    public BoostedComponentBuilder() {
        String str = "";
        this.admanagerId = str;
        this.referenceId = null;
        this.websiteUrl = str;
    }

    /**
     * Copies a built model back into a builder. The defaults are overwritten, so a null in the
     * model replaces the "" default. creativeAdModel, eventSpecModel, adSpec, auxiliaryNode and
     * storyNode are not copied and stay null.
     */
    public BoostedComponentBuilder(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        String str = "";
        this.admanagerId = str;
        this.referenceId = null;
        this.websiteUrl = str;
        this.actionType = adInterfacesBoostedComponentDataModel.A07;
        this.componentNode = adInterfacesBoostedComponentDataModel.A0L;
        this.boostStatus = adInterfacesBoostedComponentDataModel.A08;
        this.admanagerId = adInterfacesBoostedComponentDataModel.A0l;
        this.boostId = adInterfacesBoostedComponentDataModel.A0g;
        this.referenceId = adInterfacesBoostedComponentDataModel.A0h;
        this.websiteUrl = adInterfacesBoostedComponentDataModel.A09();
        this.targetingNode = adInterfacesBoostedComponentDataModel.A0U;
        this.adAccountNode = adInterfacesBoostedComponentDataModel.A0Q;
        this.paymentNode = adInterfacesBoostedComponentDataModel.A0R;
        this.budgetIndex = adInterfacesBoostedComponentDataModel.A02;
        this.targetingData = adInterfacesBoostedComponentDataModel.A09;
        this.storyId = adInterfacesBoostedComponentDataModel.A0o;
        this.durationIndex = adInterfacesBoostedComponentDataModel.A05;
        this.flowName = adInterfacesBoostedComponentDataModel.A0k;
        this.adCount = adInterfacesBoostedComponentDataModel.A01;
        this.audiences = adInterfacesBoostedComponentDataModel.A0a;
        this.callToActionType = adInterfacesBoostedComponentDataModel.A0K;
        this.canBoost = adInterfacesBoostedComponentDataModel.A0y;
        this.isRejected = adInterfacesBoostedComponentDataModel.A10;
        this.boostable = adInterfacesBoostedComponentDataModel.A0z;
        this.isEditable = adInterfacesBoostedComponentDataModel.A0w;
        this.isPaused = adInterfacesBoostedComponentDataModel.A0v;
        this.objective = adInterfacesBoostedComponentDataModel.A0I;
        this.primaryNode = adInterfacesBoostedComponentDataModel.A0M;
        this.secondaryNode = adInterfacesBoostedComponentDataModel.A0N;
        this.isPending = adInterfacesBoostedComponentDataModel.A12;
        this.isActive = adInterfacesBoostedComponentDataModel.A0x;
        this.isDeletable = adInterfacesBoostedComponentDataModel.A13;
        this.specNode = adInterfacesBoostedComponentDataModel.A0O;
        this.audienceNode = adInterfacesBoostedComponentDataModel.A0T;
        this.welcomeMessageInfo = adInterfacesBoostedComponentDataModel.A0D;
        this.extraData = adInterfacesBoostedComponentDataModel.A0e;
        this.pageId = adInterfacesBoostedComponentDataModel.A0j;
        this.hasDraft = adInterfacesBoostedComponentDataModel.A0d;
    }

    public final AdInterfacesBoostedComponentDataModel build() {
        // WebsitePromotionDataBuilder is checked first. Any builder that is not
        // LocalAwarenessDataBuilder gets the base model.
        if (this instanceof WebsitePromotionDataBuilder) {
            return new AdInterfacesWebsitePromotionDataModel((WebsitePromotionDataBuilder) this);
        }
        if (!(this instanceof LocalAwarenessDataBuilder)) {
            return new AdInterfacesBoostedComponentDataModel(this);
        }
        return new AdInterfacesLocalAwarenessDataModel((LocalAwarenessDataBuilder) this);
    }

    public final void setSpecNode(GSTModelShape1S0000000 spec) {
        // spec may be null. The stored node is the A1p-wrapped result, not the argument itself.
        this.specNode = GSTModelShape1S0000000.A1p(spec, GraphQLServiceHolder.getService(), 12);
    }
}
