/*
 * Each getter reads one field of the event from the data EventModel holds, picked by a fixed
 * integer key. Nested objects come from getTreeModel with a model class and a type id, and scalars
 * from the typed getters for booleans, times, strings and ints. Enums come from getEnum, which is
 * given a fallback value. The class keeps no fields of its own, so each call goes back to the base
 * model.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * An event as the page's event list fetches it: the event fields the rows read, on the keys of
 * EventFieldsModel, and the viewer status the row's action button reads and sends from EventModel.
 */
public final class EventSummaryModel extends EventModel implements EventFields {
    /**
     * typeId and fieldIds go straight to EventModel, which holds the data the getters read; since
     * the constructor is private, no other class can call it directly.
     */
    private EventSummaryModel(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public final GSTModelShape1S0000000 getParentGroup() {
        // Nested objects are looked up by field key and read with the given type id; the cast only
        // narrows the declared return type.
        return (GSTModelShape1S0000000) getTreeModel(-1327498912, GSTModelShape1S0000000.class, 1184586807);
    }

    @Override
    public final boolean canViewerChangeGuestStatus() {
        return getBooleanValue(1500095060);
    }

    @Override
    public final boolean isTicketed() {
        return getBooleanValue(-1160537234);
    }

    @Override
    public final Object getEventCreator() {
        // The interface declares this getter as Object, so callers get the nested model untyped
        // even though it is read as GSTModelShape1S0000000.
        return (GSTModelShape1S0000000) getTreeModel(503787932, GSTModelShape1S0000000.class, -1660543100);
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
        // values; changing the key of one leaves the other as it is.
        return getTimeValue(1004967602);
    }

    @Override
    public final String getTicketUrl() {
        return getString(539480413);
    }

    @Override
    public final Object getEventHosts() {
        // getEventHosts and getEventHostsModel read the same key with the same class and type id,
        // so they return the same field; only the declared return type differs.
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

    @Override
    public final GraphQLEventFrequency getFrequency() {
        // getEnum is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and the other enum
        // getters below do the same with their own enum types.
        return (GraphQLEventFrequency) getEnum(310901239, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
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

    @Override
    public final Object getEventTicketInfo() {
        return (GSTModelShape1S0000000) getTreeModel(-1473293568, GSTModelShape1S0000000.class, 129530872);
    }

    @Override
    public final GraphQLEventVisibility getEventVisibility() {
        return (GraphQLEventVisibility) getEnum(865108439, GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GSTModelShape1S0000000 getEventViewerInfo() {
        return (GSTModelShape1S0000000) getTreeModel(-1248528044, GSTModelShape1S0000000.class, -2094065822);
    }

    @Override
    public final boolean isViewerGoing() {
        // The boolean flags of the viewer and the event are each read by their own key through
        // getBooleanValue.
        return getBooleanValue(588471785);
    }

    @Override
    public final boolean isOnlineEvent() {
        return getBooleanValue(-1111789529);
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

    @Override
    public final String getEventUrl() {
        return getString(-2076227591);
    }

    @Override
    public final int getGoingCount() {
        // A plain int field read by key, unlike the guest lists above, which come back as nested
        // models.
        return getIntValue(474022384);
    }

    @Override
    public final GraphQLEventGuestStatus getViewerGuestStatus() {
        return (GraphQLEventGuestStatus) getEnum(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final boolean isViewerHost() {
        return getBooleanValue(306312771);
    }

    @Override
    public final ImmutableList getViewerInvitedBy() {
        // A list of nested models, each read as GSTModelShape1S0000000 with the given type id; the
        // list is raw-typed, so callers cast its elements.
        return getModelList(1851183767, GSTModelShape1S0000000.class, -2060073974);
    }

    @Override
    public final GraphQLSavedState getSavedState() {
        return (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GraphQLEventWatchStatus getViewerWatchStatus() {
        return (GraphQLEventWatchStatus) getEnum(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getName() {
        return getString(3373707);
    }
}
