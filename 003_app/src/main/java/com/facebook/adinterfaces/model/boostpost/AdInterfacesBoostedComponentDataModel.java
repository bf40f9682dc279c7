/*
 * Holds the whole state of a boost as mutable public fields and moves part of that state through
 * an Android Parcel. A BoostedComponentBuilder fills the first snapshot. writeToParcel and the
 * Parcel constructor carry the enums, nested models, strings, flags and counts between screens.
 * copy gives a shallow duplicate for edits that must not touch the original. Graph nodes, trees,
 * ImmutableLists and a few other fields are never written, so after a parcel round trip they are
 * null and must be set again.
 */
package com.facebook.adinterfaces.model.boostpost;

import com.facebook.graphservice.modelutil.GSTModel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BoostActionType;
import app.livingroom.BoostStatus;
import app.livingroom.BoostedComponentBuilder;
import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.EventSpecModel;
import com.facebook.adinterfaces.model.MessengerWelcomeMessageInfo;
import com.facebook.graphql.enums.GraphQLAYMTMessengerChannelOptInConsentStatus;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableList;

/**
 * The state of one boost flow: what is boosted, its status, account, budget, duration and
 * creative. Built by BoostedComponentBuilder, edited in place by the flow's presenters and carried
 * between screens as a Parcelable.
 */
public class AdInterfacesBoostedComponentDataModel implements Parcelable, Cloneable {
    /**
     * Parcel.readParcelable finds this class through this field, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(4);

    /**
     * actionType, boostStatus, objective and callToActionType lead the parcel as serializables;
     * consentStatus, though also an enum, is written later, after the ints.
     */
    public BoostActionType actionType;
    public BoostStatus boostStatus;
    public GraphQLBoostedComponentObjective objective;
    public GraphQLCallToActionType callToActionType;
    /** The page's answer to the Messenger opt-in consent of the boost, while the flow asks for it. */
    public GraphQLAYMTMessengerChannelOptInConsentStatus consentStatus;
    /**
     * The four nested models are written with writeParcelable, so each needs its own CREATOR; a
     * null one reads back as null.
     */
    public CreativeAdModel creativeAdModel;
    public AdInterfacesTargetingData targetingData;
    public MessengerWelcomeMessageInfo welcomeMessageInfo;
    public EventSpecModel schedule;
    /**
     * extraData is set from the builder but is not parceled.
     */
    public Object extraData;

    /**
     * Of the strings from here to websiteUrl, createAdOverride is the only one left out of the
     * parcel entirely, and pendingPhone is written by itself near the end. callToActionModel and
     * guidedEditAction are not parceled either.
     */
    public String admanagerId;
    public String boostId;
    public String referenceId;
    public String pageId;
    public String pageName;
    public String createAdOverride;
    /**
     * dialogConfirmed, autoRenew and A0x travel in a separate three-flag array written last, not
     * in the main flag array.
     */
    public boolean dialogConfirmed;
    /** The job type a booking objective is logged with. */
    public String pendingPhone;
    /** Whether the boost renews by itself when it ends. */
    public boolean autoRenew;
    /** The boost's call to action node, with its account's status; null until loaded. */
    public GSTModel callToActionModel;
    /** The guided edit that the boost's integrity validation asks for; null until loaded. */
    public com.facebook.graphservice.modelutil.GraphServiceTreeModel guidedEditAction;
    public String flowName;
    public String storyId;
    public String adAccountId;
    public String audienceId;
    public String promotionId;
    public String adType;
    public String phoneNumber;
    public String whatsAppNumber;
    public String verifiedWhatsappNumber;
    public String leadFormName;
    public String flowEntryPointDetails;
    public String loggingSurface;
    public String boostedComponentObjectId;
    public String encryptedCreditCard;
    public String targetingSpec;
    public String primaryId;
    public String secondaryId;
    public String tertiaryId;
    public String websiteUrl;
    /**
     * targetingType is written as the last of the seven ints, after audienceSize.
     */
    public int targetingType;

    /**
     * Every boolean from here to isLocalized except A0x goes into a 19-slot array in declaration
     * order, so hasLocation takes slot 14, right after hasAudience at slot 13.
     */
    public boolean hasDraft;
    public boolean isPaused;
    public boolean isEditable;
    public boolean isActive;
    public boolean isDeletable;
    public boolean canBoost;
    public boolean boostable;
    public boolean isRejected;
    public boolean isPending;
    public boolean isEligible;
    public boolean isLocked;
    public boolean isSelected;
    public boolean isOptimized;
    public boolean hasAudience;
    /** Set once the viewer confirmed the boost dialog. */
    public boolean A0x;
    public boolean hasLocation;
    public boolean hasInterests;
    public boolean showInfoCard;
    public boolean hasDevice;
    public boolean isLocalized;

    /**
     * These six counts and targetingType are written one by one, in this order, after the flag
     * array.
     */
    public int adCount;
    public int budgetIndex;
    public int durationIndex;
    public int durationDays;
    public int budgetCount;
    public int audienceSize;

    /**
     * None of the graph nodes and trees from here to budgetRecommendations is parceled. Only the
     * builder constructor sets some of them, so a model read from a parcel starts with all of them
     * null, and getRemainingBudget then returns null.
     */
    public GSTModelShape1S0000000 boostedComponent;
    public GSTModelShape1S0000000 componentNode;
    public GSTModelShape1S0000000 budgetNode;
    public GSTModelShape1S0000000 adAccountNode;
    public GSTModelShape1S0000000 paymentNode;
    public GSTModelShape1S0000000 primaryNode;
    public GSTModelShape1S0000000 secondaryNode;
    public GSTModelShape1S0000000 audienceNode;
    public GSTModelShape1S0000000 adAccountData;
    public GSTModelShape1S0000000 adAccount;
    public GSTModelShape1S0000000 mediaNode;
    public GSTModelShape1S0000000 selectedBudget;
    public GSTModelShape1S0000000 selectedInterval;
    public GSTModelShape1S0000000 currentBudget;
    public GSTModelShape1S0000000 dailyBudget;
    public GSTModelShape1S0000000 totalBudget;
    public GSTModelShape1S0000000 budgetModel;
    public GSTModelShapeTree componentModel;
    public GSTModelShapeTree budget;
    public GSTModelShapeTree previousBudget;
    public GSTModelShapeTree pendingBudget;
    public GSTModelShapeTree minBudget;
    public GSTModelShapeTree maxBudget;
    public GSTModelShapeTree budgetRecommendations;

    /** What the running boost has left to spend: the component's A8R(175) amount; null without one. */
    public final GSTModelShape1S0000000 getRemainingBudget() {
        return this.boostedComponent == null ? null : this.boostedComponent.A8R(175);
    }
    /**
     * specModel, audienceSpec, the edit data and the ImmutableLists below are not parceled either;
     * unlike in AdInterfacesTargetingData, the lists come back null, not empty.
     */
    public GSTModel specModel;
    public GSTModel audienceSpec;
    public GSTModelShape1S0000000 graphQLTree;
    public Object editDurationData;
    public Object durationEditData;
    public BoostStatus resolvedFlags;
    public Object ctaType;
    public ImmutableList audiences;
    public ImmutableList leadFormFields;
    public ImmutableList publisherPlatforms;
    public ImmutableList placements;
    public ImmutableList mediaList;

    /**
     * Copies a subset of the builder's fields. The builder's targetingNode lands in budgetNode,
     * and its specNode lands in boostedComponent, which getBoostedComponent and getRemainingBudget
     * read. Fields the builder does not feed, such as adAccountId, start null, false or zero.
     */
    public AdInterfacesBoostedComponentDataModel(BoostedComponentBuilder builder) {
        this.actionType = builder.actionType;
        this.componentNode = builder.componentNode;
        this.boostStatus = builder.boostStatus;
        this.admanagerId = builder.admanagerId;
        this.boostId = builder.boostId;
        this.referenceId = builder.referenceId;
        this.websiteUrl = builder.websiteUrl;
        this.budgetNode = builder.targetingNode;
        this.adAccountNode = builder.adAccountNode;
        this.paymentNode = builder.paymentNode;
        this.budgetIndex = builder.budgetIndex;
        this.targetingData = builder.targetingData;
        this.storyId = builder.storyId;
        this.durationIndex = builder.durationIndex;
        this.flowName = builder.flowName;
        this.adCount = builder.adCount;
        this.audiences = builder.audiences;
        this.callToActionType = builder.callToActionType;
        this.canBoost = builder.canBoost;
        this.isRejected = builder.isRejected;
        this.boostable = builder.boostable;
        this.isEditable = builder.isEditable;
        this.isPaused = builder.isPaused;
        this.objective = builder.objective;
        this.primaryNode = builder.primaryNode;
        this.secondaryNode = builder.secondaryNode;
        this.isPending = builder.isPending;
        this.isActive = builder.isActive;
        this.isDeletable = builder.isDeletable;
        this.boostedComponent = builder.specNode;
        this.audienceNode = builder.audienceNode;
        this.welcomeMessageInfo = builder.welcomeMessageInfo;
        this.extraData = builder.extraData;
        this.pageId = builder.pageId;
        this.hasDraft = builder.hasDraft;
        this.creativeAdModel = builder.creativeAdModel;
        this.schedule = builder.eventSpecModel;
        // A null media node leaves mediaNode null; otherwise it is stored reinterpreted as
        // GSTModelShape1S0000000.
        if (builder.mediaNode != null) {
            this.mediaNode = builder.mediaNode.reinterpret(GSTModelShape1S0000000.class, 0);
        }
        // The boosted media's headline is the page name until a page name is read.
        if (builder.headline != null) {
            this.pageName = builder.headline;
        }
        this.hasDevice = builder.hasDevice;
        this.isLocalized = builder.isLocalized;
        this.hasAudience = builder.hasAudience;
        this.hasLocation = builder.hasLocation;
        this.hasInterests = builder.hasInterests;
        this.mediaList = builder.mediaList;
        // The builder's duration becomes durationDays; durationIndex was copied separately above.
        this.durationDays = builder.duration;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four enums, four nested Parcelables, 24
     * strings, 19 flags, seven ints, consentStatus, pendingPhone, then three more flags. Any
     * change to one side must be mirrored on the other, or every later value is read from the
     * wrong place.
     */
    public AdInterfacesBoostedComponentDataModel(Parcel parcel) {
        this.actionType = (BoostActionType) parcel.readSerializable();
        this.boostStatus = (BoostStatus) parcel.readSerializable();
        this.objective = (GraphQLBoostedComponentObjective) parcel.readSerializable();
        this.callToActionType = (GraphQLCallToActionType) parcel.readSerializable();
        // readParcelable needs a class loader to locate each nested model's CREATOR; the loader of
        // this class is passed for all four.
        ClassLoader loader = getClass().getClassLoader();
        this.creativeAdModel = (CreativeAdModel) parcel.readParcelable(loader);
        this.targetingData = (AdInterfacesTargetingData) parcel.readParcelable(loader);
        this.welcomeMessageInfo = (MessengerWelcomeMessageInfo) parcel.readParcelable(loader);
        this.schedule = (EventSpecModel) parcel.readParcelable(loader);
        // Parcel.readStringArray throws unless the array length equals the written count, so 24
        // must match the array in writeToParcel. Each field's index is its slot there; for
        // example, websiteUrl is at 23.
        String[] strings = new String[24];
        parcel.readStringArray(strings);
        this.admanagerId = strings[0];
        this.boostId = strings[1];
        this.referenceId = strings[2];
        this.pageId = strings[3];
        this.pageName = strings[4];
        this.flowName = strings[5];
        this.storyId = strings[6];
        this.adAccountId = strings[7];
        this.audienceId = strings[8];
        this.promotionId = strings[9];
        this.adType = strings[10];
        this.phoneNumber = strings[11];
        this.whatsAppNumber = strings[12];
        this.verifiedWhatsappNumber = strings[13];
        this.leadFormName = strings[14];
        this.flowEntryPointDetails = strings[15];
        this.loggingSurface = strings[16];
        this.boostedComponentObjectId = strings[17];
        this.encryptedCreditCard = strings[18];
        this.targetingSpec = strings[19];
        this.primaryId = strings[20];
        this.secondaryId = strings[21];
        this.tertiaryId = strings[22];
        this.websiteUrl = strings[23];
        // The same length rule applies: 19 must match the main flag array that writeToParcel
        // writes.
        boolean[] flags = new boolean[19];
        parcel.readBooleanArray(flags);
        this.hasDraft = flags[0];
        this.isPaused = flags[1];
        this.isEditable = flags[2];
        this.isActive = flags[3];
        this.isDeletable = flags[4];
        this.canBoost = flags[5];
        this.boostable = flags[6];
        this.isRejected = flags[7];
        this.isPending = flags[8];
        this.isEligible = flags[9];
        this.isLocked = flags[10];
        this.isSelected = flags[11];
        this.isOptimized = flags[12];
        this.hasAudience = flags[13];
        this.hasLocation = flags[14];
        this.hasInterests = flags[15];
        this.showInfoCard = flags[16];
        this.hasDevice = flags[17];
        this.isLocalized = flags[18];
        // Ints are read one at a time, so only their order keeps adCount from being read as
        // budgetIndex.
        this.adCount = parcel.readInt();
        this.budgetIndex = parcel.readInt();
        this.durationIndex = parcel.readInt();
        this.durationDays = parcel.readInt();
        this.budgetCount = parcel.readInt();
        this.audienceSize = parcel.readInt();
        this.targetingType = parcel.readInt();
        // consentStatus is written apart from the other enums, after the ints, and reads back null
        // if it was null.
        this.consentStatus = (GraphQLAYMTMessengerChannelOptInConsentStatus) parcel.readSerializable();
        this.pendingPhone = parcel.readString();
        // The trailing three-flag array holds dialogConfirmed, autoRenew and A0x, in that order.
        boolean[] states = new boolean[3];
        parcel.readBooleanArray(states);
        this.dialogConfirmed = states[0];
        this.autoRenew = states[1];
        this.A0x = states[2];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields absent from this method are dropped when the model crosses a parcel: every GST
        // node, the ImmutableLists, extraData, createAdOverride, callToActionModel and
        // guidedEditAction.
        parcel.writeSerializable(this.actionType);
        parcel.writeSerializable(this.boostStatus);
        parcel.writeSerializable(this.objective);
        parcel.writeSerializable(this.callToActionType);
        parcel.writeParcelable(this.creativeAdModel, flags);
        parcel.writeParcelable(this.targetingData, flags);
        parcel.writeParcelable(this.welcomeMessageInfo, flags);
        parcel.writeParcelable(this.schedule, flags);
        // Slot positions in this array are the indexes the Parcel constructor reads from.
        // Appending a field means adding it at the end and growing the read array from 24.
        parcel.writeStringArray(new String[]{this.admanagerId, this.boostId, this.referenceId, this.pageId, this.pageName,
                this.flowName, this.storyId, this.adAccountId, this.audienceId, this.promotionId, this.adType, this.phoneNumber,
                this.whatsAppNumber, this.verifiedWhatsappNumber, this.leadFormName, this.flowEntryPointDetails,
                this.loggingSurface, this.boostedComponentObjectId, this.encryptedCreditCard, this.targetingSpec,
                this.primaryId, this.secondaryId, this.tertiaryId, this.websiteUrl});
        // The order here is the declaration order of the booleans minus A0x; a 20th entry needs
        // the read array grown from 19.
        parcel.writeBooleanArray(new boolean[]{this.hasDraft, this.isPaused, this.isEditable, this.isActive, this.isDeletable,
                this.canBoost, this.boostable, this.isRejected, this.isPending, this.isEligible, this.isLocked, this.isSelected,
                this.isOptimized, this.hasAudience, this.hasLocation, this.hasInterests, this.showInfoCard, this.hasDevice,
                this.isLocalized});
        parcel.writeInt(this.adCount);
        parcel.writeInt(this.budgetIndex);
        parcel.writeInt(this.durationIndex);
        parcel.writeInt(this.durationDays);
        parcel.writeInt(this.budgetCount);
        parcel.writeInt(this.audienceSize);
        parcel.writeInt(this.targetingType);
        parcel.writeSerializable(this.consentStatus);
        parcel.writeString(this.pendingPhone);
        parcel.writeBooleanArray(new boolean[]{this.dialogConfirmed, this.autoRenew, this.A0x});
    }

    /**
     * A copy whose fields can be changed without touching this model; the objects they refer to
     * are shared.
     */
    public final AdInterfacesBoostedComponentDataModel copy() {
        // Object.clone copies each field value into a new instance of the runtime class, so a
        // subclass copy keeps its type. Reassigning a field on the copy leaves this model alone,
        // but editing creativeAdModel's fields through the copy changes both.
        try {
            return (AdInterfacesBoostedComponentDataModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so clone cannot throw here; the AssertionError only
            // marks that unreachable case.
            throw new AssertionError(e);
        }
    }

    /** The boosted component's node: for a boosted post, the post. */
    public final GSTModelShape1S0000000 getBoostedComponent() {
        return boostedComponent;
    }

    public final String getAdAccountId() {
        return this.adAccountId;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public final void setWebsiteUrl(String url) {
        this.websiteUrl = url;
    }

    public final GSTModel getSpecModel() {
        return this.specModel;
    }

    /**
     * The website field takes the focus when the flow opens on an empty URL.
     */
    public boolean isFocusedByDefault() {
        // Only null or the empty string counts as empty. A URL of a single space returns false, so
        // the field does not take the focus.
        return this.websiteUrl == null || this.websiteUrl.isEmpty();
    }

    /** The ids a server call about this boost names: its ad account, page and boosted object. */
    public Bundle toComponentData() {
        // A null id is stored as a null value under its key, so the Bundle always holds all three
        // keys.
        Bundle data = new Bundle();
        data.putString("ad_account_id", this.adAccountId);
        data.putString("page_id", this.pageId);
        data.putString("boosted_component_object_id", this.boostedComponentObjectId);
        return data;
    }

    /**
     * Both resource getters return 0 here; the class and these methods are not final, so a
     * subclass can return its own ids.
     */
    public int getHeaderTitleRes() {
        return 0;
    }

    public int getHintRes() {
        return 0;
    }

    /**
     * Pairs an audience id with its name as a Parcelable; the Parcel constructor reads the id,
     * then the name, the same order writeToParcel writes them.
     */
    public static final class BoostedComponentParceableAudience implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(5);

        public final String audienceId;
        public final String audienceName;

        public BoostedComponentParceableAudience(String audienceId, String audienceName) {
            this.audienceId = audienceId;
            this.audienceName = audienceName;
        }

        public BoostedComponentParceableAudience(Parcel parcel) {
            this.audienceId = parcel.readString();
            this.audienceName = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.audienceId);
            parcel.writeString(this.audienceName);
        }
    }
}
