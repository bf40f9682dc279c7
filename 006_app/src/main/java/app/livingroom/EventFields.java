/*
 * The read-only view of an event that the rows and ticket buttons share. It covers identity,
 * timing, guest status, ticketing, hosts, media and visibility. Each implementation decides where
 * the values come from.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The fields of an event that the event rows and ticket buttons read.
 */
public interface EventFields {
    /**
     * Several getters return a raw GSTModelShape1S0000000 or Object. Callers must know the
     * concrete shape and cast or read it themselves.
     */
    GSTModelShape1S0000000 getParentGroup();
    boolean canViewerChangeGuestStatus();
    boolean isTicketed();
    Object getEventCreator();
    GraphQLConnectionStyle getConnectionStyle();
    Object getCoverPhoto();
    GSTModelShape1S0000000 getEventCategory();
    /**
     * Both getStartTimestamp and getStartTime exist. Nothing here ties them to a unit or to each
     * other, so check an implementation before using either.
     */
    long getStartTimestamp();
    String getTicketUrl();
    Object getEventHosts();
    GSTModelShape1S0000000 getEventHostsModel();
    GSTModelShape1S0000000 getEventViewerCapability();
    GraphQLEventFrequency getFrequency();
    Object getEventWatchers();
    GSTModelShape1S0000000 getEventMaybes();
    Object getAttendees();
    GSTModelShape1S0000000 getFeaturedPhotos();
    GSTModelShape1S0000000 getPrivacyIcon();
    Object getEventTicketInfo();
    GraphQLEventVisibility getEventVisibility();
    GSTModelShape1S0000000 getEventViewerInfo();
    boolean isViewerGoing();
    boolean isCanceled();
    boolean isOnlineEvent();
    GSTModelShape1S0000000 getParentEvent();
    boolean isSponsored();
    long getCreationTime();
    long getStartTime();
    long getUpdatedTime();
    String getEventUrl();
    int getGoingCount();
    GraphQLEventGuestStatus getViewerGuestStatus();
    boolean isViewerHost();
    ImmutableList getViewerInvitedBy();
    GraphQLSavedState getSavedState();
    GraphQLEventWatchStatus getViewerWatchStatus();
    String getId();
    String getName();
}
