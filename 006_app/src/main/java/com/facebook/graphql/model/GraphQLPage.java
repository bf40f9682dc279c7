package com.facebook.graphql.model;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Final class with no fields of its own; every accessor reads from the tree held by the base
 * class, so all state comes from the constructor arguments.
 */
public final class GraphQLPage extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        // Generic copy requests go through copyPage, so both paths give the same result.
        return copyPage();
    }

    @Override
    public final String getTypeName() {
        // Fixed type name, the same for every instance whatever the tree holds.
        return "Page";
    }

    public static GQLTypeModelMBuilderShape0S0000000 builder() {
        // Each call returns a new builder, always created with the same integer constant and a
        // null second argument.
        return new GQLTypeModelMBuilderShape0S0000000(423427227, null);
    }

    public final GraphQLSavedState getSavedState() {
        return (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 186, GraphQLSavedState.A05);
    }

    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return (GraphQLSubscribeStatus) getEnum(-1518188409, GraphQLSubscribeStatus.class, 156, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLVideoHomeNotificationSubscriptionStatus getVideoHomeNotificationSubscriptionStatus() {
        return (GraphQLVideoHomeNotificationSubscriptionStatus) getEnum(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 588, GraphQLVideoHomeNotificationSubscriptionStatus.A04);
    }

    public final GraphQLPageOpenHoursDisplayDecisionEnum getPageOpenHoursDisplayDecision() {
        return (GraphQLPageOpenHoursDisplayDecisionEnum) getEnum(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 103, GraphQLPageOpenHoursDisplayDecisionEnum.A05);
    }

    public final GraphQLImage getProfileImage() {
        // The three image getters pass the same third argument and differ only in the first and
        // last, so a new image field needs only those two values.
        return (GraphQLImage) getTree2(2042251018, GraphQLImage.class, -1101815724, 256);
    }

    public final GraphQLImage getCoverImage() {
        return (GraphQLImage) getTree2(-367839033, GraphQLImage.class, -1101815724, 254);
    }

    public final GraphQLImage getLogoImage() {
        return (GraphQLImage) getTree2(1782764648, GraphQLImage.class, -1101815724, 122);
    }

    public final GraphQLPhoto getPhoto() {
        return (GraphQLPhoto) getTree2(-717715428, GraphQLPhoto.class, -1069722697, 118);
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return (GraphQLTextWithEntities) getTree2(-894778289, GraphQLTextWithEntities.class, -618821372, 102);
    }

    public final GQLTypeModelWTreeShape1S0000000 getLocation() {
        // Casting through Object skips the compile-time type check. If the stored node is not this
        // shape, the cast fails at runtime with a ClassCastException. Every getter below returns
        // this same shape type, so their static types do not tell them apart.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 4);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHours() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(687788958, GQLTypeModelWTreeShape1S0000000.class, 1750903187, 5);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPlaceOpenStatus() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-196775883, GQLTypeModelWTreeShape1S0000000.class, -1109976308, 416);
    }

    public final GQLTypeModelWTreeShape1S0000000 getOwner() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 31);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPageVisits() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1887725220, GQLTypeModelWTreeShape1S0000000.class, -821643023, 406);
    }

    public final GQLTypeModelWTreeShape1S0000000 getRatingSummary() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(838901895, GQLTypeModelWTreeShape1S0000000.class, 1577384830, 356);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFriends() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 73);
    }

    public final GQLTypeModelWTreeShape1S0000000 getMessengerBot() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1325046451, GQLTypeModelWTreeShape1S0000000.class, -1088509825, 75);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPrimaryCategory() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 92);
    }

    public final GQLTypeModelWTreeShape1S0000000 getCheckinCount() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1099682111, GQLTypeModelWTreeShape1S0000000.class, -1586966763, 362);
    }

    public final GQLTypeModelWTreeShape1S0000000 getInsights() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-310728793, GQLTypeModelWTreeShape1S0000000.class, 330632207, 304);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPageAbout() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-344391290, GQLTypeModelWTreeShape1S0000000.class, 1798259433, 563);
    }

    /**
     * Raw ImmutableList, so elements come back untyped and callers must cast each one, which
     * raises unchecked warnings.
     */
    public final ImmutableList getCategories() {
        return getStringList2(1909244103, 24);
    }

    public final String getPageName() {
        return getString2(1615086568, 32);
    }

    public final String getDescription() {
        return getString2(3355, 48);
    }

    public final String getWebsite() {
        return getString2(3373707, 82);
    }

    public final String getPhoneNumber() {
        return getString2(883692091, 279);
    }

    public final boolean isVerified() {
        return getBoolean(1919370462, 33);
    }

    /**
     * Both arguments go straight to the base class with no checks here.
     */
    public GraphQLPage(int typeId, int[] treeValues) {
        super(typeId, treeValues);
    }
}
