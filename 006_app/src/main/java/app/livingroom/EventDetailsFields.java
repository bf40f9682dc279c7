/*
 * An interface listing event getters for connection style, times, profiles, media, viewer RSVP
 * flags, guest data, menu items, and saved and watch state. Because it extends
 * PrivacyOptionSource, an implementation is accepted anywhere a PrivacyOptionSource is.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public interface EventDetailsFields extends PrivacyOptionSource {
    GraphQLConnectionStyle getConnectionStyle();

    long getStartTimestamp();

    /**
     * Several members return Object, so callers must cast the result to whatever type the
     * implementing class builds.
     */
    Object getViewerProfile();

    GSTModelShape1S0000000 getGroupProfile();

    Object getCoHosts();

    GSTModelShape1S0000000 getMembersPreview();

    Object getTicketOffers();

    GSTModelShape1S0000000 getPhotos();

    Object getHostedBy();

    GSTModelShape1S0000000 getEventImage();

    boolean isViewerGoing();

    boolean isViewerMaybe();

    boolean isEventFree();

    long getEndTimestamp();

    long getCreatedTime();

    int getGuestCount();

    GraphQLEventGuestStatus getGuestStatus();

    boolean isViewerAdmin();

    /**
     * The list is a raw ImmutableList, so its element type is fixed only by the implementation.
     */
    ImmutableList getMenuItems();

    GraphQLSavedState getSavedState();

    GraphQLEventWatchStatus getWatchStatus();
}
