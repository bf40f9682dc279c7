/*
 * Exposes one event's data as read-only getters over a tree-backed model. No getter reads a field
 * of its own. Each passes a numeric key to the BaseModel helper for that kind of value:
 * getBooleanValue, getTimeValue, getIntValue, getTreeString, getTreeEnum, getTreeModel or
 * getTreeModelList. Results therefore depend only on the data the base class was built with.
 * Sub-objects come from getTreeModel, which takes the key, the expected class and a second number,
 * and the result is cast to that same class. Some getters come in pairs that read the same key and
 * differ only in declared return type.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.BaseModel;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.google.common.collect.ImmutableList;

public final class EventFieldsModel extends BaseModel implements EventFields, GraphQLNode3 {
    /**
     * Hands the type id and field ids to BaseModel and keeps nothing itself.
     */
    private EventFieldsModel(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public final int flatten(BufferBuilder builder) {
        // Every field is read from the tree by key, none at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }

    @Override
    public final GSTModelShape1S0000000 getParentGroup() {
        // The cast cannot fail, because the class passed to getTreeModel is the one cast to, and a
        // null result passes through a cast unchanged.
        return (GSTModelShape1S0000000) getTreeModel(-1327498912, GSTModelShape1S0000000.class, 1184586807);
    }

    @Override
    public final boolean canViewerChangeGuestStatus() {
        // Booleans, like every value here, are looked up by key on each call rather than kept in a
        // field.
        return getBooleanValue(1500095060);
    }

    public final boolean canViewerEdit() {
        return getBooleanValue(-1217437898);
    }

    @Override
    public final boolean isTicketed() {
        // In PageEventRowView this flag chooses between the in-app purchase flow and opening the
        // ticket URL.
        return getBooleanValue(-1160537234);
    }

    @Override
    public final Object getEventCreator() {
        // An @Override with an Object return means the interface declares Object here; the value
        // is still the shape model from getTreeModel.
        return (GSTModelShape1S0000000) getTreeModel(503787932, GSTModelShape1S0000000.class, -1660543100);
    }

    @Override
    public final GraphQLConnectionStyle getConnectionStyle() {
        // Each enum getter casts the result of getTreeEnum and passes the enum's
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument.
        return (GraphQLConnectionStyle) getTreeEnum(1211949328, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final Object getCoverPhoto() {
        return (GSTModelShape1S0000000) getTreeModel(178851754, GSTModelShape1S0000000.class, -1561591597);
    }

    @Override
    public final GSTModelShape1S0000000 getEventCategory() {
        return (GSTModelShape1S0000000) getTreeModel(-227809387, GSTModelShape1S0000000.class, 532335692);
    }

    @Override
    public final long getStartTimestamp() {
        // getStartTimestamp and getStartTime read different keys, so they can hold different
        // values. PageEventRowView passes both, with isViewerGoing, to its expiry check.
        return getTimeValue(1004967602);
    }

    @Override
    public final String getTicketUrl() {
        // Callers guard this value: PageEventRowView checks it with Strings.isNullOrEmpty before
        // offering the ticket link, and BuyTicketsClickListener parses it into a URI.
        return getTreeString(539480413);
    }

    public final String getTimezone() {
        return getTreeString(-844966566);
    }

    public final GSTModelShape1S0000000 getEventDescription() {
        return (GSTModelShape1S0000000) getTreeModel(470681958, GSTModelShape1S0000000.class, -712944840);
    }

    public final GSTModelShape1S0000000 getEventTicketProvider() {
        return (GSTModelShape1S0000000) getTreeModel(94469465, GSTModelShape1S0000000.class, 534639135);
    }

    @Override
    public final Object getEventHosts() {
        // Reads the same key and class as getEventHostsModel; only the declared return type
        // differs.
        return (GSTModelShape1S0000000) getTreeModel(1413308295, GSTModelShape1S0000000.class, 1923490120);
    }

    @Override
    public final GSTModelShape1S0000000 getEventHostsModel() {
        return (GSTModelShape1S0000000) getTreeModel(1413308295, GSTModelShape1S0000000.class, 1923490120);
    }

    @Override
    public final GSTModelShape1S0000000 getEventViewerCapability() {
        return (GSTModelShape1S0000000) getTreeModel(-1229973241, GSTModelShape1S0000000.class, 266225972);
    }

    public final GSTModelShape3S0000000 getEventPromotionStatus() {
        return (GSTModelShape3S0000000) getTreeModel(-727761449, GSTModelShape3S0000000.class, 971697573);
    }

    @Override
    public final GraphQLEventFrequency getFrequency() {
        return (GraphQLEventFrequency) getTreeEnum(310901239, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final Object getEventMembers() {
        // Same read as getEventMembersModel, returned as Object.
        return (GSTModelShape1S0000000) getTreeModel(439532006, GSTModelShape1S0000000.class, -1473411888);
    }

    public final GSTModelShape1S0000000 getEventMembersModel() {
        return (GSTModelShape1S0000000) getTreeModel(439532006, GSTModelShape1S0000000.class, -1473411888);
    }

    @Override
    public final Object getEventWatchers() {
        return (GSTModelShape1S0000000) getTreeModel(1461460938, GSTModelShape1S0000000.class, -1126468969);
    }

    @Override
    public final GSTModelShape1S0000000 getEventMaybes() {
        return (GSTModelShape1S0000000) getTreeModel(-779959128, GSTModelShape1S0000000.class, -1220697964);
    }

    @Override
    public final Object getAttendees() {
        return (GSTModelShape1S0000000) getTreeModel(-2028138704, GSTModelShape1S0000000.class, -391539255);
    }

    @Override
    public final GSTModelShape1S0000000 getFeaturedPhotos() {
        return (GSTModelShape1S0000000) getTreeModel(1042208386, GSTModelShape1S0000000.class, 660777600);
    }

    @Override
    public final GSTModelShape1S0000000 getPrivacyIcon() {
        return (GSTModelShape1S0000000) getTreeModel(446812962, GSTModelShape1S0000000.class, 71197175);
    }

    public final Object getEventInvitees() {
        return (GSTModelShape1S0000000) getTreeModel(-1493134257, GSTModelShape1S0000000.class, 537206042);
    }

    @Override
    public final Object getEventTicketInfo() {
        // Same read as getEventTicketInfoModel, returned as Object.
        return (GSTModelShape1S0000000) getTreeModel(-1473293568, GSTModelShape1S0000000.class, 129530872);
    }

    public final GSTModelShape1S0000000 getEventTicketInfoModel() {
        return (GSTModelShape1S0000000) getTreeModel(-1473293568, GSTModelShape1S0000000.class, 129530872);
    }

    @Override
    public final GraphQLEventVisibility getEventVisibility() {
        return (GraphQLEventVisibility) getTreeEnum(865108439, GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GSTModelShape1S0000000 getEventViewerInfo() {
        return (GSTModelShape1S0000000) getTreeModel(-1248528044, GSTModelShape1S0000000.class, -2094065822);
    }

    public final boolean isEventDraft() {
        return getBooleanValue(-961703135);
    }

    @Override
    public final boolean isViewerGoing() {
        // Also feeds the expiry check in PageEventRowView, so it can change whether the row treats
        // the event as ended.
        return getBooleanValue(588471785);
    }

    @Override
    public final boolean isCanceled() {
        return getBooleanValue(-858204146);
    }

    @Override
    public final boolean isOnlineEvent() {
        return getBooleanValue(-1111789529);
    }

    public final boolean isPrivate() {
        return getBooleanValue(-256388137);
    }

    public final boolean isScheduled() {
        return getBooleanValue(-423693280);
    }

    public final GSTModelShape1S0000000 getOwner() {
        return (GSTModelShape1S0000000) getTreeModel(1393243845, GSTModelShape1S0000000.class, -643789549);
    }

    @Override
    public final GSTModelShape1S0000000 getParentEvent() {
        return (GSTModelShape1S0000000) getTreeModel(1394981546, GSTModelShape1S0000000.class, -1419966624);
    }

    @Override
    public final boolean isSponsored() {
        return getBooleanValue(85650492);
    }

    @Override
    public final long getCreationTime() {
        return getTimeValue(-1966361900);
    }

    @Override
    public final long getStartTime() {
        return getTimeValue(-1526966919);
    }

    @Override
    public final long getUpdatedTime() {
        return getTimeValue(1487190406);
    }

    public final GSTModelShape1S0000000 getSuggestionContext() {
        return (GSTModelShape1S0000000) getTreeModel(-1715916810, GSTModelShape1S0000000.class, 1857430492);
    }

    @Override
    public final String getEventUrl() {
        return getTreeString(-2076227591);
    }

    @Override
    public final int getGoingCount() {
        // Read as an int through getIntValue; this getter applies no conversion or bounds check.
        return getIntValue(474022384);
    }

    @Override
    public final GraphQLEventGuestStatus getViewerGuestStatus() {
        return (GraphQLEventGuestStatus) getTreeEnum(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final boolean isViewerHost() {
        return getBooleanValue(306312771);
    }

    @Override
    public final ImmutableList getViewerInvitedBy() {
        // Returns the raw ImmutableList built by getTreeModelList, whose elements are shape models
        // of the given class.
        return getTreeModelList(1851183767, GSTModelShape1S0000000.class, -2060073974);
    }

    @Override
    public final GraphQLSavedState getSavedState() {
        return (GraphQLSavedState) getTreeEnum(-1161602516, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GraphQLEventWatchStatus getViewerWatchStatus() {
        return (GraphQLEventWatchStatus) getTreeEnum(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getId() {
        // BuyTicketsClickListener logs its action against this id, and PageEventRowView builds its
        // ticketing parameters from it.
        return getTreeString(3355);
    }

    @Override
    public final String getName() {
        return getTreeString(3373707);
    }
}
