/*
 * Holds one entity as an immutable value. Its 42 final fields are filled once from a
 * BootstrapEntityModelBuilder and read through getters. The Jackson annotations route JSON in
 * through BootstrapEntityModel$Deserializer, which fills a builder and calls the constructor. They
 * route JSON out through BootstrapEntityModel$Serializer, which reads the getters and, for five
 * string fields that have no getter, the fields themselves. equals and hashCode cover the same
 * fields in the same order.
 */
package com.facebook.search.bootstrap.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.BootstrapEntity;
import app.livingroom.BootstrapEntityModelBuilder;

import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

/**
 * These two annotations register the hand-written classes as the Jackson deserializer and
 * serializer for this type, in place of field-by-field introspection.
 */
@JsonDeserialize(using = BootstrapEntityModel$Deserializer.class)
@JsonSerialize(using = BootstrapEntityModel$Serializer.class)
public final class BootstrapEntityModel implements BootstrapEntity {

    /**
     * Read and written under the key from ConstantStrings at index 103.
     */
    public final GraphQLAccountClaimStatus accountClaimStatus;


    public final String alternateName;


    public final boolean canViewerMessage;


    public final String category;


    public final String categoryName;


    /**
     * No JSON key maps to this field, so only a builder filled by other code sets it. equals
     * compares it with ==, so two distinct models whose rating is NaN are unequal.
     */
    public final double rating;


    public final boolean doesViewerLike;


    /**
     * Read and written under the key from StringConstants5 at index 77.
     */
    public final GraphQLFriendshipStatus friendshipStatus;


    /**
     * Stored under the JSON key graph_q_l_work_foreign_entity_type.
     */
    public final GraphQLWorkForeignEntityType workForeignEntityType;


    public final GraphQLGroupJoinState groupJoinState;


    public final String hcmMatchCriteria;


    /**
     * Like rating, id has no JSON key in the serializer or deserializer, but it takes part in
     * equals and hashCode.
     */
    public final String id;


    /**
     * Set only through the builder, with no JSON key. It still affects equals and hashCode, so two
     * models that differ only here are not equal.
     */
    public final boolean isPlaceholderFlag;


    public final boolean isMultiCompanyGroup;


    /**
     * Same as isPlaceholderFlag: no JSON key, but it is counted in equals and hashCode.
     */
    public final boolean isUnusedFlag;


    public final boolean isResponsivePage;


    public final boolean isShowPage;


    public final boolean isVerified;


    public final String name;


    /**
     * Raw ImmutableList with no element type and no JSON key. It is compared and hashed through
     * ArgumentChecks.
     */
    public final ImmutableList items;


    public final String placeCategoryIconUrl;


    /**
     * No getter exists for this field, so the serializer reads it directly.
     */
    public final String placeCheckinsSubtext;


    public final String placeFirstLineItems;


    public final String placeIndicatorSnippetColor;


    public final String placeIndicatorSnippetIconName;


    public final String placeIndicatorSnippetText;


    public final String placeLocation;


    /**
     * Also has no getter. The serializer reads the field directly under
     * place_b_e_m_location_subtext.
     */
    public final String placeLocationSubtext;


    /**
     * Read directly by the serializer under place_b_e_m_open_hours, since no getter exists.
     */
    public final String placeOpenHours;


    public final String placeSecondLineItems;


    /**
     * Read directly by the serializer under place_b_e_m_social_context_snippets, since no getter
     * exists.
     */
    public final String placeSocialContextSnippets;


    /**
     * Read directly by the serializer under place_b_e_m_timezone, since no getter exists.
     */
    public final String placeTimezone;


    public final String placeType;


    public final String placeVisitorsSubtext;


    /**
     * Read and written under the key from ConstantStrings at index 3.
     */
    public final String auxiliaryText;


    public final String redirectionUrl;


    public final boolean showHcmExperience;


    public final GraphQLSubscribeStatus subscribeStatus;


    public final String subtext;


    public final String suggestionText;


    public final String type;


    public final GraphQLPageVerificationBadge verificationStatus;

    /**
     * Each builder field is read exactly once, so later assignments to the builder do not reach
     * this model. No field is checked, so null strings and enums pass through as null. In
     * hashCode, a null enum contributes -1.
     */
    public BootstrapEntityModel(BootstrapEntityModelBuilder builder) {
        this.accountClaimStatus = builder.accountClaimStatus;
        this.alternateName = builder.alternateName;
        this.canViewerMessage = builder.canViewerMessage;
        this.category = builder.category;
        this.categoryName = builder.categoryName;
        this.rating = builder.rating;
        this.doesViewerLike = builder.doesViewerLike;
        this.friendshipStatus = builder.friendshipStatus;
        this.workForeignEntityType = builder.workForeignEntityType;
        this.groupJoinState = builder.groupJoinState;
        this.hcmMatchCriteria = builder.hcmMatchCriteria;
        this.id = builder.id;
        this.isPlaceholderFlag = builder.isPlaceholderFlag;
        this.isMultiCompanyGroup = builder.isMultiCompanyGroup;
        this.isUnusedFlag = builder.isUnusedFlag;
        this.isResponsivePage = builder.isResponsivePage;
        this.isShowPage = builder.isShowPage;
        this.isVerified = builder.isVerified;
        this.name = builder.name;
        this.items = builder.items;
        this.placeCategoryIconUrl = builder.placeCategoryIconUrl;
        this.placeCheckinsSubtext = builder.placeCheckinsSubtext;
        this.placeFirstLineItems = builder.placeFirstLineItems;
        this.placeIndicatorSnippetColor = builder.placeIndicatorSnippetColor;
        this.placeIndicatorSnippetIconName = builder.placeIndicatorSnippetIconName;
        this.placeIndicatorSnippetText = builder.placeIndicatorSnippetText;
        this.placeLocation = builder.placeLocation;
        this.placeLocationSubtext = builder.placeLocationSubtext;
        this.placeOpenHours = builder.placeOpenHours;
        this.placeSecondLineItems = builder.placeSecondLineItems;
        this.placeSocialContextSnippets = builder.placeSocialContextSnippets;
        this.placeTimezone = builder.placeTimezone;
        this.placeType = builder.placeType;
        this.placeVisitorsSubtext = builder.placeVisitorsSubtext;
        this.auxiliaryText = builder.auxiliaryText;
        this.redirectionUrl = builder.redirectionUrl;
        this.showHcmExperience = builder.showHcmExperience;
        this.subscribeStatus = builder.subscribeStatus;
        this.subtext = builder.subtext;
        this.suggestionText = builder.suggestionText;
        this.type = builder.type;
        this.verificationStatus = builder.verificationStatus;
    }


    @Override
    public final GraphQLAccountClaimStatus getAccountClaimStatus() {
        return this.accountClaimStatus;
    }

    @Override
    public final String getAlternateName() {
        return this.alternateName;
    }

    @Override
    public final boolean canViewerMessage() {
        return this.canViewerMessage;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * For a model produced by the deserializer, this returns the builder's initial value, because
     * no JSON key sets rating.
     */
    @Override
    public final double getRating() {
        return this.rating;
    }

    @Override
    public final boolean doesViewerLike() {
        return this.doesViewerLike;
    }

    @Override
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    @Override
    public final GraphQLWorkForeignEntityType getWorkForeignEntityType() {
        return this.workForeignEntityType;
    }

    @Override
    public final GraphQLGroupJoinState getGroupJoinState() {
        return this.groupJoinState;
    }

    @Override
    public final String getHcmMatchCriteria() {
        return this.hcmMatchCriteria;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isMultiCompanyGroup() {
        return this.isMultiCompanyGroup;
    }

    @Override
    public final boolean isResponsivePage() {
        return this.isResponsivePage;
    }

    @Override
    public final boolean isShowPage() {
        return this.isShowPage;
    }

    @Override
    public final boolean isVerified() {
        return this.isVerified;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list reference itself. Because it is an ImmutableList, callers cannot
     * change the model through it.
     */
    @Override
    public final ImmutableList getItems() {
        return this.items;
    }

    @Override
    public final String getPlaceCategoryIconUrl() {
        return this.placeCategoryIconUrl;
    }

    @Override
    public final String getPlaceFirstLineItems() {
        return this.placeFirstLineItems;
    }

    @Override
    public final String getPlaceIndicatorSnippetColor() {
        return this.placeIndicatorSnippetColor;
    }

    @Override
    public final String getPlaceIndicatorSnippetIconName() {
        return this.placeIndicatorSnippetIconName;
    }

    @Override
    public final String getPlaceIndicatorSnippetText() {
        return this.placeIndicatorSnippetText;
    }

    @Override
    public final String getPlaceLocation() {
        return this.placeLocation;
    }

    @Override
    public final String getPlaceSecondLineItems() {
        return this.placeSecondLineItems;
    }

    @Override
    public final String getPlaceType() {
        return this.placeType;
    }

    @Override
    public final String getPlaceVisitorsSubtext() {
        return this.placeVisitorsSubtext;
    }

    @Override
    public final String getAuxiliaryText() {
        return this.auxiliaryText;
    }

    @Override
    public final String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    @Override
    public final boolean showHcmExperience() {
        return this.showHcmExperience;
    }

    @Override
    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return this.subscribeStatus;
    }

    public final String getSubtext() {
        return this.subtext;
    }

    public final String getSuggestionText() {
        return this.suggestionText;
    }

    public final String getType() {
        return this.type;
    }

    public final GraphQLPageVerificationBadge getVerificationStatus() {
        return this.verificationStatus;
    }

    /**
     * The identity check comes first; it is the only way a model with a NaN rating can equal
     * anything. instanceof also returns false for a null argument.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BootstrapEntityModel)) {
            return false;
        }
        BootstrapEntityModel entity2 = (BootstrapEntityModel) object;
        // Enums are compared with == because each enum constant is a single instance. Strings and
        // the list go through ArgumentChecks.equal. The && chain stops at the first differing
        // field, and its field order matches hashCode.
        return this.accountClaimStatus == entity2.accountClaimStatus && ArgumentChecks.equal(this.alternateName, entity2.alternateName) && this.canViewerMessage == entity2.canViewerMessage && ArgumentChecks.equal(this.category, entity2.category) && ArgumentChecks.equal(this.categoryName, entity2.categoryName) && this.rating == entity2.rating && this.doesViewerLike == entity2.doesViewerLike && this.friendshipStatus == entity2.friendshipStatus && this.workForeignEntityType == entity2.workForeignEntityType && this.groupJoinState == entity2.groupJoinState && ArgumentChecks.equal(this.hcmMatchCriteria, entity2.hcmMatchCriteria) && ArgumentChecks.equal(this.id, entity2.id) && this.isPlaceholderFlag == entity2.isPlaceholderFlag && this.isMultiCompanyGroup == entity2.isMultiCompanyGroup && this.isUnusedFlag == entity2.isUnusedFlag && this.isResponsivePage == entity2.isResponsivePage && this.isShowPage == entity2.isShowPage && this.isVerified == entity2.isVerified && ArgumentChecks.equal(this.name, entity2.name) && ArgumentChecks.equal(this.items, entity2.items) && ArgumentChecks.equal(this.placeCategoryIconUrl, entity2.placeCategoryIconUrl) && ArgumentChecks.equal(this.placeCheckinsSubtext, entity2.placeCheckinsSubtext) && ArgumentChecks.equal(this.placeFirstLineItems, entity2.placeFirstLineItems) && ArgumentChecks.equal(this.placeIndicatorSnippetColor, entity2.placeIndicatorSnippetColor) && ArgumentChecks.equal(this.placeIndicatorSnippetIconName, entity2.placeIndicatorSnippetIconName) && ArgumentChecks.equal(this.placeIndicatorSnippetText, entity2.placeIndicatorSnippetText) && ArgumentChecks.equal(this.placeLocation, entity2.placeLocation) && ArgumentChecks.equal(this.placeLocationSubtext, entity2.placeLocationSubtext) && ArgumentChecks.equal(this.placeOpenHours, entity2.placeOpenHours) && ArgumentChecks.equal(this.placeSecondLineItems, entity2.placeSecondLineItems) && ArgumentChecks.equal(this.placeSocialContextSnippets, entity2.placeSocialContextSnippets) && ArgumentChecks.equal(this.placeTimezone, entity2.placeTimezone) && ArgumentChecks.equal(this.placeType, entity2.placeType) && ArgumentChecks.equal(this.placeVisitorsSubtext, entity2.placeVisitorsSubtext) && ArgumentChecks.equal(this.auxiliaryText, entity2.auxiliaryText) && ArgumentChecks.equal(this.redirectionUrl, entity2.redirectionUrl) && this.showHcmExperience == entity2.showHcmExperience && this.subscribeStatus == entity2.subscribeStatus && ArgumentChecks.equal(this.subtext, entity2.subtext) && ArgumentChecks.equal(this.suggestionText, entity2.suggestionText) && ArgumentChecks.equal(this.type, entity2.type) && this.verificationStatus == entity2.verificationStatus;
    }

    // Enum fields contribute their ordinal, or -1 when null.
    @Override
    public final int hashCode() {
        // The seed is 31 plus the first enum's ordinal, or -1 when it is null. A null
        // accountClaimStatus gives 30 and ordinal 2 gives 33; that value is then combined with
        // alternateName.
        int hash = ArgumentChecks.combine(31 + (this.accountClaimStatus == null ? -1 : this.accountClaimStatus.ordinal()), this.alternateName);
        hash = ArgumentChecks.combineBoolean(hash, this.canViewerMessage);
        hash = ArgumentChecks.combine(hash, this.category);
        hash = ArgumentChecks.combine(hash, this.categoryName);
        // rating is folded in through combineDouble, not by a cast to int.
        hash = ArgumentChecks.combineDouble(hash, this.rating);
        hash = ArgumentChecks.combineBoolean(hash, this.doesViewerLike);
        // Enums are folded in by hand as hash*31 plus the ordinal. Example: with hash 10, ordinal
        // 0 gives 310 and null gives 309. Ordinals depend only on the enum's declaration order, so
        // equal models hash the same in every run. int overflow simply wraps.
        hash = hash * 31 + (this.friendshipStatus == null ? -1 : this.friendshipStatus.ordinal());
        hash = hash * 31 + (this.workForeignEntityType == null ? -1 : this.workForeignEntityType.ordinal());
        hash = hash * 31 + (this.groupJoinState == null ? -1 : this.groupJoinState.ordinal());
        hash = ArgumentChecks.combine(hash, this.hcmMatchCriteria);
        hash = ArgumentChecks.combine(hash, this.id);
        hash = ArgumentChecks.combineBoolean(hash, this.isPlaceholderFlag);
        hash = ArgumentChecks.combineBoolean(hash, this.isMultiCompanyGroup);
        hash = ArgumentChecks.combineBoolean(hash, this.isUnusedFlag);
        hash = ArgumentChecks.combineBoolean(hash, this.isResponsivePage);
        hash = ArgumentChecks.combineBoolean(hash, this.isShowPage);
        hash = ArgumentChecks.combineBoolean(hash, this.isVerified);
        hash = ArgumentChecks.combine(hash, this.name);
        hash = ArgumentChecks.combine(hash, this.items);
        hash = ArgumentChecks.combine(hash, this.placeCategoryIconUrl);
        hash = ArgumentChecks.combine(hash, this.placeCheckinsSubtext);
        hash = ArgumentChecks.combine(hash, this.placeFirstLineItems);
        hash = ArgumentChecks.combine(hash, this.placeIndicatorSnippetColor);
        hash = ArgumentChecks.combine(hash, this.placeIndicatorSnippetIconName);
        hash = ArgumentChecks.combine(hash, this.placeIndicatorSnippetText);
        hash = ArgumentChecks.combine(hash, this.placeLocation);
        hash = ArgumentChecks.combine(hash, this.placeLocationSubtext);
        hash = ArgumentChecks.combine(hash, this.placeOpenHours);
        hash = ArgumentChecks.combine(hash, this.placeSecondLineItems);
        hash = ArgumentChecks.combine(hash, this.placeSocialContextSnippets);
        hash = ArgumentChecks.combine(hash, this.placeTimezone);
        hash = ArgumentChecks.combine(hash, this.placeType);
        hash = ArgumentChecks.combine(hash, this.placeVisitorsSubtext);
        hash = ArgumentChecks.combine(hash, this.auxiliaryText);
        hash = ArgumentChecks.combine(hash, this.redirectionUrl);
        hash = ArgumentChecks.combineBoolean(hash, this.showHcmExperience);
        hash = hash * 31 + (this.subscribeStatus == null ? -1 : this.subscribeStatus.ordinal());
        hash = ArgumentChecks.combine(hash, this.subtext);
        hash = ArgumentChecks.combine(hash, this.suggestionText);
        hash = ArgumentChecks.combine(hash, this.type);
        // The last enum is folded in with the same formula; only the null test is written the
        // other way round.
        return hash * 31 + (this.verificationStatus != null ? this.verificationStatus.ordinal() : -1);
    }
}
