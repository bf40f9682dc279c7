/*
 * A read-only view over a GraphQL event record. Each getter looks up one field by a fixed integer
 * key and returns it as a boolean, long time value, int, String, enum, nested model shape or list
 * of shapes. The class declares no fields of its own, so all data comes through the accessors
 * inherited from GraphQLModel and TreeJNI. Nested objects are requested with both a shape class
 * and a second integer, and enums with a default constant of their own type.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class EventDetailsBase extends GraphQLModel implements EventModel4, PrivacyOptionSource {
    /**
     * The constructor is private, so other classes cannot create instances with new. The int and
     * int array go to GraphQLModel unchanged.
     */
    private EventDetailsBase(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final GSTModelShape1S0000000 getCoverPhoto() {
        // getModel receives the field key, the class to build the nested value as, and a second
        // integer. The result is cast to that same class.
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1327498912, GSTModelShape1S0000000.class, 1184586807);
    }

    @Override
    public final boolean isOngoing() {
        // Boolean flags need only the field key, read through TreeJNI's getBooleanValue.
        return ((TreeJNI) this).getBooleanValue(1500095060);
    }

    public final boolean isPromoted() {
        return ((TreeJNI) this).getBooleanValue(-1217437898);
    }

    @Override
    public final boolean canGuestsInvite() {
        return ((TreeJNI) this).getBooleanValue(-1160537234);
    }

    @Override
    public final Object getOwnerProfile() {
        // The return type is declared as Object to match the overridden method, but the value
        // built is a GSTModelShape1S0000000, which callers can cast back to.
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(503787932, GSTModelShape1S0000000.class, -608911542);
    }

    @Override
    public final GraphQLConnectionStyle getConnectionStyle() {
        // Enum fields pass a constant of the same enum type as getEnum's second argument, next to
        // the key, and cast the result to that enum.
        return (GraphQLConnectionStyle) ((GraphQLModel) this).getEnum(1211949328, GraphQLConnectionStyle.A03);
    }

    @Override
    public final Object getHostProfile() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(178851754, GSTModelShape1S0000000.class, 762649367);
    }

    @Override
    public final GSTModelShape1S0000000 getVenue() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-227809387, GSTModelShape1S0000000.class, 532335692);
    }

    @Override
    public final long getStartTimestamp() {
        // Start, end, created and updated times are all read with getTimeValue and returned as
        // long, with no conversion here.
        return ((TreeJNI) this).getTimeValue(1004967602);
    }

    @Override
    public final String getDescription() {
        // Strings are returned exactly as getString yields them, with no trimming or default
        // applied in this class.
        return ((GraphQLModel) this).getString(539480413);
    }

    public final String getTimezone() {
        return ((GraphQLModel) this).getString(-844966566);
    }

    public final GSTModelShape1S0000000 getCreator() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(470681958, GSTModelShape1S0000000.class, -712944840);
    }

    public final GSTModelShape1S0000000 getEventCategory() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(94469465, GSTModelShape1S0000000.class, 534639135);
    }

    @Override
    public final Object getViewerProfile() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1413308295, GSTModelShape1S0000000.class, 1923490120);
    }

    @Override
    public final GSTModelShape1S0000000 getPrimaryImage() {
        // This passes the same key, class and second integer as getViewerProfile, so both getters
        // read one and the same field.
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1413308295, GSTModelShape1S0000000.class, 1923490120);
    }

    @Override
    public final GSTModelShape1S0000000 getGroupProfile() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1229973241, GSTModelShape1S0000000.class, 266225972);
    }

    public final GSTModelShape3S0000000 getTicketInfo() {
        // Ticket info is the only field built as GSTModelShape3S0000000; every other nested field
        // uses GSTModelShape1S0000000.
        return (GSTModelShape3S0000000) ((GraphQLModel) this).getModel(-727761449, GSTModelShape3S0000000.class, 971697573);
    }

    @Override
    public final GraphQLEventFrequency getFrequency() {
        // Frequency and visibility pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their default
        // argument, while the other enum getters pass a lettered constant.
        return (GraphQLEventFrequency) ((GraphQLModel) this).getEnum(310901239, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final Object getSocialContext() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(439532006, GSTModelShape1S0000000.class, -1473411888);
    }

    public final GSTModelShape1S0000000 getSocialContextModel() {
        // This reads the same field as getSocialContext; the two differ only in declared return
        // type.
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(439532006, GSTModelShape1S0000000.class, -1473411888);
    }

    @Override
    public final Object getCoHosts() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1461460938, GSTModelShape1S0000000.class, -1126468969);
    }

    @Override
    public final GSTModelShape1S0000000 getMembersPreview() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-779959128, GSTModelShape1S0000000.class, -1220697964);
    }

    @Override
    public final Object getTicketOffers() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-2028138704, GSTModelShape1S0000000.class, -391539255);
    }

    @Override
    public final GSTModelShape1S0000000 getPhotos() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1042208386, GSTModelShape1S0000000.class, 660777600);
    }

    @Override
    public final GSTModelShape1S0000000 getPrimaryProfile() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(446812962, GSTModelShape1S0000000.class, 71197175);
    }

    public final Object getAttendanceSummary() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1493134257, GSTModelShape1S0000000.class, 537206042);
    }

    @Override
    public final Object getHostedBy() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1473293568, GSTModelShape1S0000000.class, 129530872);
    }

    public final GSTModelShape1S0000000 getHostedByModel() {
        // This reads the same field as getHostedBy, but declares the shape class instead of Object
        // as its return type.
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1473293568, GSTModelShape1S0000000.class, 129530872);
    }

    @Override
    public final GraphQLEventVisibility getVisibility() {
        return (GraphQLEventVisibility) ((GraphQLModel) this).getEnum(865108439, GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GSTModelShape1S0000000 getEventImage() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1248528044, GSTModelShape1S0000000.class, -2094065822);
    }

    public final boolean isCancelled() {
        return ((TreeJNI) this).getBooleanValue(-961703135);
    }

    @Override
    public final boolean isViewerGoing() {
        return ((TreeJNI) this).getBooleanValue(588471785);
    }

    @Override
    public final boolean isViewerMaybe() {
        return ((TreeJNI) this).getBooleanValue(-858204146);
    }

    @Override
    public final boolean isEventFree() {
        return ((TreeJNI) this).getBooleanValue(-1111789529);
    }

    public final boolean hasViewerRsvp() {
        // The viewer RSVP, going and maybe states are three separate boolean fields; this class
        // does not check them against each other.
        return ((TreeJNI) this).getBooleanValue(-256388137);
    }

    public final boolean isReadOnly() {
        return ((TreeJNI) this).getBooleanValue(-423693280);
    }

    public final GSTModelShape1S0000000 getAdminProfile() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1393243845, GSTModelShape1S0000000.class, -643789549);
    }

    @Override
    public final GSTModelShape1S0000000 getSchedule() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(1394981546, GSTModelShape1S0000000.class, -1419966624);
    }

    @Override
    public final boolean isHighlighted() {
        return ((TreeJNI) this).getBooleanValue(85650492);
    }

    @Override
    public final long getEndTimestamp() {
        return ((TreeJNI) this).getTimeValue(-1966361900);
    }

    @Override
    public final long getCreatedTime() {
        return ((TreeJNI) this).getTimeValue(-1526966919);
    }

    @Override
    public final long getUpdatedTime() {
        return ((TreeJNI) this).getTimeValue(1487190406);
    }

    public final GSTModelShape1S0000000 getParentGroup() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModel(-1715916810, GSTModelShape1S0000000.class, 1857430492);
    }

    @Override
    public final String getTitle() {
        return ((GraphQLModel) this).getString(-2076227591);
    }

    @Override
    public final int getGuestCount() {
        // Guest count comes from getIntValue, so it is a plain int with no null case.
        return ((TreeJNI) this).getIntValue(474022384);
    }

    @Override
    public final GraphQLEventGuestStatus getGuestStatus() {
        return (GraphQLEventGuestStatus) ((GraphQLModel) this).getEnum(1143112006, GraphQLEventGuestStatus.A06);
    }

    @Override
    public final boolean isViewerAdmin() {
        return ((TreeJNI) this).getBooleanValue(306312771);
    }

    @Override
    public final ImmutableList getMenuItems() {
        // getModelList returns a raw ImmutableList whose elements are built as
        // GSTModelShape1S0000000 for the menu items field.
        return ((GraphQLModel) this).getModelList(1851183767, GSTModelShape1S0000000.class, -2060073974);
    }

    @Override
    public final GraphQLSavedState getSavedState() {
        return (GraphQLSavedState) ((GraphQLModel) this).getEnum(-1161602516, GraphQLSavedState.A05);
    }

    @Override
    public final GraphQLEventWatchStatus getWatchStatus() {
        // Watch status, like saved state and guest status, falls back to a lettered constant of
        // its own enum type.
        return (GraphQLEventWatchStatus) ((GraphQLModel) this).getEnum(1255634543, GraphQLEventWatchStatus.A03);
    }

    @Override
    public final String getId() {
        return ((GraphQLModel) this).getString(3355);
    }

    @Override
    public final String getName() {
        return ((GraphQLModel) this).getString(3373707);
    }
}
